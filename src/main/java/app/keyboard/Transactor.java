package app.keyboard;

import kotlin.coroutines.Continuation;
import functions.Callback1;

public interface Transactor {
    /**
     * Runs block as one transaction of the named type, resuming through continuation.
     */
    public Object runTransaction(String transactionType, Callback1 block, Continuation continuation);
}
