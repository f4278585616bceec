/*
 * Static helpers that each wrap a single platform call: a short tap vibration, notification
 * channel lookups and constructors at default, high or none importance, two channel settings, and
 * clipping a canvas outside a rectangle. Every helper except doNothing uses APIs added in API 26,
 * so callers must check the SDK level first.
 */
package app.overlay;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.VibrationEffect;

public abstract class DeviceHelper {

  public static void doNothing() {}

  public static VibrationEffect createTapVibration() {
    // A 25 ms one-shot at amplitude 125 on the 1–255 scale, roughly half strength.
    return VibrationEffect.createOneShot(25, 125);
  }

  public static android.app.NotificationChannel getFallbackChannel(android.app.NotificationManager notificationManager) {
    // getNotificationChannel returns null when no channel with this id has been created yet.
    return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
  }

  public static android.app.NotificationChannel createFallbackChannel(String localizedName) {
    return new android.app.NotificationChannel("fcm_fallback_notification_channel", localizedName, NotificationManager.IMPORTANCE_DEFAULT);
  }

  public static android.app.NotificationChannel createChannel(String id, String localizedName) {
    return new android.app.NotificationChannel(id, localizedName, NotificationManager.IMPORTANCE_DEFAULT);
  }

  public static void clipOutBounds(Canvas canvas, RectF scaledArc) {
    canvas.clipOutRect(scaledArc);
  }

  public static void setLightColorBlue(android.app.NotificationChannel channel) {
    channel.setLightColor(Color.BLUE);
  }

  public static void setPrivateLockscreen(android.app.NotificationChannel channel) {
    channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
  }

  public static android.app.NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
    return notificationManager.getNotificationChannel("com.google.android.gms.availability");
  }

  public static android.app.NotificationChannel createAvailabilityChannel(String localizedName) {
    return new android.app.NotificationChannel("com.google.android.gms.availability", localizedName, NotificationManager.IMPORTANCE_HIGH);
  }

  public static android.app.NotificationChannel createSilentChannel(String id, String localizedName) {
    // Channels at IMPORTANCE_NONE show no notifications.
    return new android.app.NotificationChannel(id, localizedName, NotificationManager.IMPORTANCE_NONE);
  }
}
