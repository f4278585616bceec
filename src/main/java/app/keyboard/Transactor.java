/*
 * Runs a block as a transaction of the named type, resuming through the given continuation.
 */
package app.keyboard;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface Transactor {
    public Object runTransaction(String transactionType, Function1 block, Continuation continuation);
}
