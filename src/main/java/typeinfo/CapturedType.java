package typeinfo;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A type token for Gson: {@code type} is the type argument a direct subclass gives. An own
 * capture base, because Gson 2.11 rejects subclasses of TypeToken subclasses.
 */
public abstract class CapturedType<T> {
    public final Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
}
