package u5;

import kotlinx.coroutines.CoroutineScope;

/**
 * kotlinx.coroutines.CoroutineScope under its R8 name.
 */
public interface v_2 extends CoroutineScope {
}
