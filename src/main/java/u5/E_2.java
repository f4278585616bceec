package u5;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines.Dispatchers under its R8 name: {@code a} = Dispatchers.Default.
 */
public final class E_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
}
