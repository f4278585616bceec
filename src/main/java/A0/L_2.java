package A0;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * androidx.recyclerview.widget.ItemTouchHelper under its R8 name: {@code i} is
 * attachToRecyclerView.
 */
public class L_2 extends app.recycler.SwipeTouchHelper {
    public L_2(ItemTouchHelper.Callback callback) {
        super(callback);
    }

    public final void i(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
