package a5;

import kotlin.coroutines.Continuation;

/**
 * kotlin.coroutines.Continuation under its R8 name.
 */
public interface d_2 extends Continuation<Object> {
}
