// Stand-in for R8's "no implementation" throw helper (AnimationUpdateHandler kind 2, a library
// branch the app never builds). Compile-level only.
package errors;

import java.util.Iterator;

public final class Failures {
    public static RuntimeException forIterator(Iterator iterator) {
        return new UnsupportedOperationException();
    }
}
