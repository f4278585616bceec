package u5;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/**
 * kotlinx.coroutines.GlobalScope: {@code instance} is GlobalScope.INSTANCE.
 */
public final class ApplicationScope {
    public static final CoroutineScope instance = GlobalScope.INSTANCE;
}
