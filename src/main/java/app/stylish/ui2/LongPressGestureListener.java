/*
 * Gesture callback that opens MainActivity through the service when a long press is detected;
 * every other gesture keeps the defaults of SimpleOnGestureListener.
 */
package app.stylish.ui2;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.tordevik.stylishtext.accessibility.MyAccessibilityService;
import com.tordevik.stylishtext.activity.MainActivity;

public final class LongPressGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final MyAccessibilityService service;

    public LongPressGestureListener(MyAccessibilityService myAccessibilityService) {
        this.service = myAccessibilityService;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        // The base onLongPress does nothing, so the launch below is the only effect.
        super.onLongPress(motionEvent);
        int flag = MyAccessibilityService.DEFAULT_FLAG;
        this.service.launchActivity(MainActivity.class);
    }
}
