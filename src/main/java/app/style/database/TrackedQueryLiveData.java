package app.style.database;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.RoomDatabase;

import com.tordevik.stylishtext.database.AppLiveDataContainer;

import kotlin.jvm.functions.Function1;

/**
 * Live data of a query on tracked tables: Room's tracking live data (made by the container)
 * re-runs {@code compute} whenever one of {@code tables} changes; this one passes its values on
 * while it has observers.
 */
public final class TrackedQueryLiveData extends LiveData {
    public final LiveData source;
    /**
     * One observer instance, so onInactive removes exactly the one onActive added.
     */
    private final Observer forward = this::setValue;

    public TrackedQueryLiveData(RoomDatabase database, AppLiveDataContainer container, String[] tables, Function1<Object, Object> compute) {
        // false means the compute function runs outside a transaction.
        this.source = container.container.create(tables, false, compute);
    }

    @Override
    protected final void onActive() {
        // Observing only while active lets the tracked query stop when the last observer leaves.
        this.source.observeForever(this.forward);
    }

    @Override
    protected final void onInactive() {
        this.source.removeObserver(this.forward);
    }
}
