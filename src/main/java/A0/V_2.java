package A0;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

/**
 * androidx.recyclerview.widget.ListAdapter under its R8 name: {@code p} is submitList.
 */
public abstract class V_2 extends app.common.KeyboardAdapter {
    public V_2(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    public final void p(List list) {
        submitList(list);
    }
}
