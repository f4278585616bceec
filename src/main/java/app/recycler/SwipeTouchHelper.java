package app.recycler;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * androidx.recyclerview.widget.ItemTouchHelper under one of the code's names.
 */
public class SwipeTouchHelper extends ItemTouchHelper {
    public SwipeTouchHelper(ItemTouchHelper.Callback callback) {
        super(callback);
    }
}
