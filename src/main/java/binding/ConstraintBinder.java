package binding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevik.stylishtext.R;

/**
 * View binding of a page of the process-text pager (layout text_style_page): the list of styled
 * rows and the empty-state panel (title and message) shown over it when the list is empty.
 */
public final class ConstraintBinder {
    public final FrameLayout root;
    public final LinearLayout emptyView;
    public final RecyclerView recyclerView;
    public final AppCompatTextView emptyTitle;
    public final AppCompatTextView emptyMessage;

    private ConstraintBinder(FrameLayout root) {
        this.root = root;
        this.emptyView = root.findViewById(R.id.emptyView);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.emptyTitle = root.findViewById(R.id.emptyTitle);
        this.emptyMessage = root.findViewById(R.id.emptyMessage);
    }

    public static ConstraintBinder inflate(LayoutInflater inflater) {
        // Inflated with no parent, so root has no layout params until whoever shows it attaches
        // it. The cast requires a FrameLayout root in text_style_page.
        return new ConstraintBinder((FrameLayout) inflater.inflate(R.layout.text_style_page, null, false));
    }
}
