package functions;

import kotlin.jvm.functions.Function2;

/**
 * kotlin.jvm.functions.Function2 under a descriptive name.
 */
public interface BinaryFunction extends Function2<Object, Object, Object> {
}
