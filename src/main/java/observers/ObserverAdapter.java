package observers;

import android.database.DataSetObserver;

import kotlin.jvm.functions.Function0;

/** A DataSetObserver (kind 0) that runs its function whenever the observed data set changes. */
public final class ObserverAdapter extends DataSetObserver {
    public final Function0<?> onChange;

    /**
     * kind is not stored.
     */
    public ObserverAdapter(int kind, Function0<?> onChange) {
        this.onChange = onChange;
    }

    @Override
    public void onChanged() {
        // DataSetObserver's own onChanged is empty. The function then runs on the thread that sent
        // the notification.
        super.onChanged();
        this.onChange.invoke();
    }
}
