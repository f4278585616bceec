package typeinfo;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A Gson type token: {@code type} is the type argument a direct subclass gives, for
 * Gson.fromJson(String, Type).
 */
public abstract class TypeHolder<T> {
    public final Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
}
