/*
 * Frame layout that hands the back key to FloatingStylishService as panel action 3 and consumes
 * it; every other key goes through normal dispatch.
 */
package app.overlay;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.tordevik.stylishtext.floating.stylish.FloatingStylishService;

import kotlin.jvm.internal.Intrinsics;

public final class BackKeyFrameLayout extends FrameLayout {
    public final FloatingStylishService service;

    public BackKeyFrameLayout(FloatingStylishService service, Context context) {
        super(context);
        this.service = service;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // There is no action check, so both the down event and the up event of one back press
        // reach dispatchPanelAction.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            FloatingStylishService.dispatchPanelAction(service, 3);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
