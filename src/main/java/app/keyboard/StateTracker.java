/*
 * Keeps one StateStore slot and updates it only through compare-and-set retry loops. The
 * no-argument constructor seeds the slot with InitialState, and the sized one with a zeroed int
 * array indexed by table id. getState and setState treat the slot as a State, while
 * incrementCounts treats it as an int array. So an instance should only use the methods that match
 * its constructor.
 */
package app.keyboard;

import java.util.Set;

import errors.IllegalStateError;
import flow.StateStore;
import flowsupport.SentinelHolder;
import state.ActiveState;
import state.EmptyState;
import state.FinalState;
import state.InitialState;
import state.State;
import symbol.Sentinel;

import kotlin.jvm.internal.Intrinsics;

public final class StateTracker {

    public final StateStore state;

    public StateTracker() {
        this.state = new StateStore(InitialState.INSTANCE);
    }

    public StateTracker(int bufferSize) {
        // One counter per table id, all starting at zero.
        int[] tableIds = new int[bufferSize];
        this.state = new StateStore(tableIds);
    }

    public State getState() {
        // the store keeps a sentinel in place of null
        Sentinel none = SentinelHolder.NONE;
        Object value = StateStore.STATE.get(this.state);
        return (State) (value == none ? null : value);
    }

    /**
     * If tableIds is empty, nothing changes. Otherwise every listed id in range is increased by
     * one, and ids outside 0 to length-1 are ignored: counts [0,2,5] with ids {0,2,7} become
     * [1,2,6].
     */
    public void incrementCounts(Set tableIds) {
        Sentinel none = SentinelHolder.NONE;
        Intrinsics.checkNotNullParameter(tableIds, "tableIds");
        if (!tableIds.isEmpty()) {
            StateStore store;
            Object current;
            int[] updated;
            // If another thread changed the slot between the read and the update, the
            // compare-and-set fails and the counts are rebuilt from the new value.
            do {
                store = this.state;
                current = StateStore.STATE.get(store);
                if (current == none) {
                    current = null;
                }
                int[] counts = (int[]) current;
                int length = counts.length;
                updated = new int[length];
                for (int i = 0; i < length; i++) {
                    updated[i] = tableIds.contains(Integer.valueOf(i)) ? counts[i] + 1 : counts[i];
                }
                // The expected value must be the sentinel the store really holds, not null, or the
                // compare-and-set could never match.
                if (current == null) {
                    current = none;
                }
            } while (!store.updateState(current, updated));
        }
    }

    /**
     * An empty or initial state is replaced by newState. A final state is kept. An active state is
     * replaced only by a higher version: active at 3 stays with newState 2 but becomes newState 5.
     * Any other current value, null included, throws IllegalStateError.
     */
    public void setState(State newState) {
        Intrinsics.checkNotNullParameter(newState, "newState");
        StateStore store;
        Object expected;
        Object update;
        do {
            store = this.state;
            // The update starts as the sentinel and is replaced by next below.
            update = SentinelHolder.NONE;
            expected = StateStore.STATE.get(store);
            if (expected == update) {
                expected = null;
            }
            State next = (State) expected;
            if (!(next instanceof EmptyState) && !Intrinsics.areEqual(next, InitialState.INSTANCE)) {
                if (!(next instanceof ActiveState)) {
                    if (!(next instanceof FinalState)) {
                        throw new IllegalStateError();
                    }
                } else if (newState.version > next.version) {
                    // an active state is only replaced by a newer one
                    next = newState;
                }
            } else {
                next = newState;
            }
            if (expected == null) {
                expected = SentinelHolder.NONE;
            }
            if (next != null) {
                update = next;
            }
        } while (!store.updateState(expected, update));
    }
}
