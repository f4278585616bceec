// Stand-in for Material's package-private DropdownMenuEndIconDelegate (ClickDispatcher kind 6,
// AnimationUpdateDispatcher kind 1, TouchDispatcher kind 1: library branches the app never builds):
// compile-level only.
package endicon;

import android.view.View;

public class DropdownDelegate {
    public View iconView;
    public long lastToggleTime;
    public boolean popupDirty;

    public void toggleDropdown() {
    }
}
