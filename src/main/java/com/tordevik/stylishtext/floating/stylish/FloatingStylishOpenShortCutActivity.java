/*
 * Starts the floating text service from a home-screen shortcut, asking for overlay permission
 * first if needed. If the app may already draw overlays, onCreate starts FloatingStylishService
 * and closes at once. Otherwise it opens the system overlay-permission screen for this package,
 * and onActivityResult later starts the service only if permission was granted. Every exit goes
 * through the overridden finish.
 */
package com.tordevik.stylishtext.floating.stylish;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

public class FloatingStylishOpenShortCutActivity extends Activity {

    /**
     * Lets onActivityResult tell the permission screen's result apart; results with any other
     * request code are ignored and the activity stays open.
     */
    private static final int REQUEST_SYSTEM_ALERT_WINDOW_PERMISSION = 10001;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!Settings.canDrawOverlays(this)) {
            Intent intent = new Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, REQUEST_SYSTEM_ALERT_WINDOW_PERMISSION);
        } else {
            startService(new Intent(this, FloatingStylishService.class));
            finish();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SYSTEM_ALERT_WINDOW_PERMISSION) {
            if (Settings.canDrawOverlays(this)) {
                startService(new Intent(this, FloatingStylishService.class));
                finish();
            } else {
                // Permission was refused, so the caller gets RESULT_CANCELED and the service is
                // not started.
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    public final void finish() {
        super.finish();
        // Every finish swaps in a fade so the shortcut never flashes a visible screen.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
