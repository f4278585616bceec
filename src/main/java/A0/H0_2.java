package A0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * androidx.recyclerview.widget.RecyclerView.ViewHolder under its R8 name: {@code e} is the
 * adapter position (-1 when the holder is not bound).
 */
public class H0_2 extends RecyclerView.ViewHolder {
    public H0_2(View itemView) {
        super(itemView);
    }

    public final int e() {
        return getBindingAdapterPosition();
    }
}
