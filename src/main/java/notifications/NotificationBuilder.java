package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * androidx.core's NotificationCompat.Builder under the name the code uses. The code writes the
 * small icon and the sound into {@code notification}, and the title, text and tap intent into the
 * fields below, where the library's setters would; build() hands them to the real builder.
 */
public class NotificationBuilder extends NotificationCompat.Builder {
    /**
     * A scratch Notification. Only its icon, sound, audioStreamType and audioAttributes are ever
     * read, all in build().
     */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence limitLength(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    @Override
    public Notification build() {
        // Copied across at build time, so values written to the fields after construction still
        // take effect.
        setSmallIcon(notification.icon);
        setContentTitle(contentTitle);
        setContentText(contentText);
        setContentIntent(contentIntent);
        Notification built = super.build();
        // Set after super.build(), so these sound fields override whatever the library filled in.
        built.sound = notification.sound;
        built.audioStreamType = notification.audioStreamType;
        built.audioAttributes = notification.audioAttributes;
        return built;
    }
}
