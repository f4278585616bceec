/*
 * Touch listener that consumes every touch. Both kinds read a static constant of their service, do
 * nothing else and return true, so the view's own touch handling never runs.
 */
package app.overlay;

import android.view.MotionEvent;
import android.view.View;

import com.tordevik.stylishtext.accessibility.MyAccessibilityService;
import com.tordevik.stylishtext.floating.stylish.FloatingStylishService;

public final class TouchConsumer implements View.OnTouchListener {
    public final int kind;

    public TouchConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0: {
                int i = FloatingStylishService.DEFAULT_STATE;
                return true;
            }
            default: {
                int i2 = MyAccessibilityService.DEFAULT_FLAG;
                return true;
            }
        }
    }
}
