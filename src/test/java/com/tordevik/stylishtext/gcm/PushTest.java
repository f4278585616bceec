/*
 * Delivers push messages to MyFirebaseMessagingService by building the receive intent from a
 * message bundle and starting the service with it. A data message is then followed through
 * WorkManager: the test polls the tagged work until it finishes and expects success with no
 * notification posted. A notification message is checked for its title, text, channel and the tap
 * intent that opens MainActivity.
 */
package com.tordevik.stylishtext.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static android.os.Looper.getMainLooper;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.tordevik.stylishtext.R;
import com.tordevik.stylishtext.Start;
import com.tordevik.stylishtext.activity.MainActivity;
import support.RemoteMessage;

/** A push message: its data schedules MyWorker on WorkManager, its notification part is posted. */
@RunWith(Start.Runner.class)
public class PushTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    /**
     * startCommand hands the intent to a freshly created service, as the system would for a
     * received message; flags are 0 and the start id is 1.
     */
    private void deliver(RemoteMessage message) {
        Intent intent = new Intent(FirebaseMessagingService.ACTION_RECEIVE).putExtras(message.bundle);
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void dataMessageRunsTheWorker() throws Exception {
        // What the manifest's androidx-startup provider does when the process starts.
        Robolectric.buildContentProvider(InitializationProvider.class).create();
        // Running the startup provider first means WorkManager is set up before the service tries
        // to enqueue.
        deliver(new RemoteMessage.Builder("sender").addData("kind", "refresh").build());
        List<WorkInfo> work = null;
        // Polls up to 200 times with 25 ms sleeps, about five seconds, and idles the main looper
        // each round because WorkManager posts results back to it; it stops early once the first
        // item reaches a finished state.
        for (int i = 0; i < 200 && (work == null || work.isEmpty() || !work.get(0).getState().isFinished()); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(25);
            // WorkManager tags each request with its worker's class name, so this finds the work
            // without knowing its id.
            work = WorkManager.getInstance(app).getWorkInfosByTag(MyWorker.class.getName()).get();
        }
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.SUCCEEDED, work.get(0).getState());
        // A data-only message must not post anything.
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void notificationMessageOpensTheMainScreen() {
        deliver(new RemoteMessage.Builder("sender").setNotification("New styles", "Try them").build());
        // Reads the notification posted under id 0.
        Notification posted = shadowOf(notifications).getNotification(0);
        assertEquals("New styles", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Try them", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(notifications.getNotificationChannel(app.getString(R.string.channel_id)));
        assertEquals(app.getString(R.string.channel_id), posted.getChannelId());
        // getSavedIntent returns the intent wrapped in the notification's PendingIntent.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
    }
}
