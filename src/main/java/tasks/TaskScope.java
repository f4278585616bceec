package tasks;

import kotlinx.coroutines.CoroutineScope;

/**
 * kotlinx.coroutines.CoroutineScope under a descriptive name.
 */
public interface TaskScope extends CoroutineScope {
}
