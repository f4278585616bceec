package R;

import java.util.Iterator;

/**
 * kotlin.jvm.internal.ArrayIterator under its R8 name. The real class is not public, so this wraps
 * the iterator that ArrayIteratorKt.iterator returns.
 */
public final class S_2 implements Iterator<Object> {
    public final Iterator<?> iterator;

    public S_2(Iterator<?> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        return this.iterator.next();
    }
}
