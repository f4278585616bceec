/*
 * Touch listener chosen by kind. Kind 0 sends panel action 3 to the floating service, and any
 * other kind except 1 ends the accessibility drag with 3; both consume every event. Kind 1 toggles
 * a dropdown when the finger lifts and returns false, so the view's own touch handling still runs.
 */
package app.overlay;

import android.view.MotionEvent;
import android.view.View;

import com.tordevik.stylishtext.accessibility.MyAccessibilityService;
import com.tordevik.stylishtext.floating.stylish.FloatingStylishService;

import endicon.DropdownDelegate;

public final class TouchDispatcher implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0: {
                FloatingStylishService.dispatchPanelAction((FloatingStylishService) target, 3);
                return true;
            }
            case 1: {
                DropdownDelegate delegate = (DropdownDelegate) target;
                // Action 1 is ACTION_UP. If the gap since the last toggle is below 0 or above 300
                // ms, popupDirty is cleared first. After toggling, popupDirty is set again and the
                // time is recorded.
                if (motionEvent.getAction() == 1) {
                    long currentTimeMillis = System.currentTimeMillis() - delegate.lastToggleTime;
                    if (currentTimeMillis < 0 || currentTimeMillis > 300) {
                        delegate.popupDirty = false;
                    }
                    delegate.toggleDropdown();
                    delegate.popupDirty = true;
                    delegate.lastToggleTime = System.currentTimeMillis();
                }
                return false;
            }
            default: {
                MyAccessibilityService.endDrag((MyAccessibilityService) target, 3);
                return true;
            }
        }
    }
}
