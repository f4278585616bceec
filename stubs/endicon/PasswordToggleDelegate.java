// Stand-in for Material's package-private PasswordToggleEndIconDelegate (ClickDispatcher kind 7, a
// library branch the app never builds): compile-level only.
package endicon;

import android.widget.EditText;

public class PasswordToggleDelegate {
    public EditText editText;

    public void refreshState() {
    }
}
