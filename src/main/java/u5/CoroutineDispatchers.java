package u5;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines.Dispatchers: {@code backgroundDispatcher} is Dispatchers.Default (the same
 * object as E_2.a).
 */
public final class CoroutineDispatchers {
    public static final CoroutineDispatcher backgroundDispatcher = Dispatchers.getDefault();
}
