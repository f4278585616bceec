package coroutines;

import kotlin.coroutines.Continuation;

/**
 * kotlin.coroutines.Continuation under a descriptive name.
 */
public interface ResumeHandle extends Continuation<Object> {
}
