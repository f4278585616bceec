package B0;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function1;

/**
 * androidx.room.RoomTrackingLiveData under its R8 name: Room's tracking live data (made by the
 * container) re-runs {@code compute} whenever one of {@code tables} changes; this one passes its
 * values on while it has observers.
 */
public final class E_2 extends LiveData {
    public final LiveData source;
    private final Observer forward = this::setValue;

    public E_2(RoomDatabase database, x4.f_2 container, String[] tables, Function1<Object, Object> compute) {
        this.source = container.container.create(tables, false, compute);
    }

    @Override
    protected final void onActive() {
        this.source.observeForever(this.forward);
    }

    @Override
    protected final void onInactive() {
        this.source.removeObserver(this.forward);
    }
}
