package functions;

import kotlin.jvm.functions.Function1;

/**
 * kotlin.jvm.functions.Function1 under a descriptive name.
 */
public interface Callback1 extends Function1<Object, Object> {
}
