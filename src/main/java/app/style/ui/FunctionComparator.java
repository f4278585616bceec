/*
 * Adapts a two-argument function into a Comparator by reading its result as a Number and returning
 * its int value.
 */
package app.style.ui;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/**
 * 用二元函数的整数结果作为比较结果的比较器。
 */
public final class FunctionComparator implements Comparator {
    public final int kind;
    public final Function2<Object, Object, Object> function;

    public FunctionComparator(Function2<Object, Object, Object> function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final int compare(Object object, Object object2) {
        switch (this.kind) {
            // Kind 0 requires the function to be a SortOrMatchFunction or the cast throws; apart
            // from that cast, both branches invoke the function and take intValue in the same way.
            case 0:
                return ((Number) ((SortOrMatchFunction) this.function).invoke(object, object2)).intValue();
            default:
                return ((Number) this.function.invoke(object, object2)).intValue();
        }
    }
}
