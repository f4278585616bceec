/*
 * One-shot countdown that may hide the service's overlay when the given time runs out; it ticks
 * once per second but does nothing per tick.
 */
package app.stylish.ui2;

import android.os.CountDownTimer;

import com.tordevik.stylishtext.accessibility.MyAccessibilityService;

public final class ServiceCountdownTimer extends CountDownTimer {
    public final MyAccessibilityService service;

    public ServiceCountdownTimer(MyAccessibilityService myAccessibilityService, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.service = myAccessibilityService;
    }

    @Override
    public final void onFinish() {
        MyAccessibilityService myAccessibilityService = this.service;
        // Hides only when hideDelaySeconds is above 1; with 0 or 1 the finish leaves the overlay
        // shown.
        if (myAccessibilityService.hideDelaySeconds > 1) {
            myAccessibilityService.setOverlayVisible(false);
            cancel();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
