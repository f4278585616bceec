package T4;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Gson's TypeToken under its R8 name: {@code b} is the type argument a direct subclass gives. An
 * own capture base, because Gson 2.11 rejects subclasses of TypeToken subclasses.
 */
public abstract class a_2<T> {
    public final Type b = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
}
