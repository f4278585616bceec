package app.style.ui;

import java.util.Comparator;

/**
 * 用二元函数的整数结果作为比较结果的比较器。
 */
public final class FunctionComparator implements Comparator {
    public final int kind;
    public final k5.p_2 function;

    public FunctionComparator(k5.p_2 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final int compare(Object object, Object object2) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a SortOrMatchFunction whose result is a Number; a null match
                // result would throw here.
                return ((Number) ((SortOrMatchFunction) this.function).g(object, object2)).intValue();
            default:
                return ((Number) ((a5.b_2) this.function).g(object, object2)).intValue();
        }
    }
}
