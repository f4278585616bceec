// Stand-in for Material's package-private ClearTextEndIconDelegate (ClickDispatcher kind 5, a
// library branch the app never builds): compile-level only.
package endicon;

import android.widget.EditText;

public class ClearTextDelegate {
    public EditText editText;

    public void refreshState() {
    }
}
