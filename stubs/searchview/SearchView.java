// Stand-in for the private state of AppCompat's SearchView (androidx.appcompat.widget.SearchView,
// served, but these members are private there) under the short names the code uses. Only
// TextChangeWatcher's kind 2 names them: SearchView's own query-text watcher, library code that the
// app never builds (the real SearchView runs its own).
package searchview;

import android.view.View;
import android.widget.EditText;

public abstract class SearchView {
    /** mSearchSrcTextView */
    public EditText N;
    /** mUserQuery */
    public CharSequence z0;
    /** mOldQueryText */
    public CharSequence y0;
    /** mVoiceButtonEnabled */
    public boolean x0;
    /** mIconified */
    public boolean q0;
    /** mGoButton */
    public View S;
    /** mVoiceButton */
    public View U;
    /** mOnQueryChangeListener */
    public Object l0;

    /** updateSubmitButton */
    public abstract void v(boolean hasText);

    /** updateCloseButton */
    public abstract void r();

    /** updateSubmitArea */
    public abstract void u();
}
