/*
 * Adapts a Function1 into a LiveData Observer that forwards each changed value to the wrapped
 * function, with equality and hashing taken from that function, so two wrappers around equal
 * targets count as the same observer.
 */
package app.textstyle2;

import androidx.lifecycle.Observer;

import app.keyboard.DispatchLambda;

import kotlin.jvm.functions.Function1;

/**
 * Observer adapter whose kind selects how the wrapped target is cast and called: 0 means a
 * DatabaseTask, every other value a DispatchLambda.
 */
public final class ObserverWrapper implements Observer {

    public final int kind;
    public final Function1<Object, Object> target;

    public ObserverWrapper(Function1<Object, Object> target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Each branch casts before calling, so a target whose class does not match kind fails with
        // ClassCastException when the first value arrives rather than at construction.
        switch (kind) {
            case 0 -> ((DatabaseTask) target).invoke(value);
            case 1 -> ((DispatchLambda) target).invoke(value);
            default -> ((DispatchLambda) target).invoke(value);
        }
    }

    public final Function1<Object, Object> getTarget() {
        return switch (kind) {
            case 0 -> ((DatabaseTask) target);
            case 1 -> ((DispatchLambda) target);
            default -> ((DispatchLambda) target);
        };
    }

    @Override
    public final boolean equals(Object other) {
        // Only the targets are compared: the other wrapper's kind is ignored, and anything that is
        // not an ObserverWrapper is unequal.
        return switch (kind) {
            case 0 ->
                other instanceof Observer && other instanceof ObserverWrapper && ((DatabaseTask) target).equals(((ObserverWrapper) other).getTarget());
            case 1 ->
                other instanceof Observer && other instanceof ObserverWrapper && ((DispatchLambda) target).equals(((ObserverWrapper) other).getTarget());
            default ->
                other instanceof Observer && other instanceof ObserverWrapper && ((DispatchLambda) target).equals(((ObserverWrapper) other).getTarget());
        };
    }

    @Override
    public final int hashCode() {
        // Hashes the target alone, matching equals, which also compares only targets.
        return switch (kind) {
            case 0 -> ((DatabaseTask) target).hashCode();
            case 1 -> ((DispatchLambda) target).hashCode();
            default -> ((DispatchLambda) target).hashCode();
        };
    }
}
