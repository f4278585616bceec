package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines.Dispatchers under a descriptive name: {@code background} is
 * Dispatchers.Default.
 */
public final class DispatcherHolder {
    public static final CoroutineDispatcher background = Dispatchers.getDefault();
}
