package tasks;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines.Dispatchers under a descriptive name: {@code WORKER} is Dispatchers.Default.
 */
public final class TaskDispatchers {
    public static final CoroutineDispatcher WORKER = Dispatchers.getDefault();
}
