/*
 * Handles incoming push messages. A message with a non-empty data map queues one run of MyWorker
 * through WorkManager. A message carrying notification info is posted as a local notification that
 * opens MainActivity. The two checks are independent, so one message can do both. New tokens are
 * only logged.
 */
package com.tordevik.stylishtext.gcm;

import notifications.AudioAttributesBuilder;

import notifications.NotificationBuilder;

import support.RemoteMessage;

import androidx.work.OneTimeWorkRequest;

import androidx.work.WorkRequest;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import app.overlay.DeviceHelper;

import androidx.work.WorkManager;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

import com.tordevik.stylishtext.activity.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Collections;
import java.util.List;

import collections.DataMap;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        Log.d("MyFirebaseMsgService", "From: " + message.bundle.getString("from"));
   
        // Messages without data entries skip work scheduling entirely.
        if (((DataMap) message.getDataMap()).size > 0) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + message.getDataMap());
   
            // Defines a work request for the worker.
            WorkRequest mRequest = new OneTimeWorkRequest.Builder(MyWorker.class)
                    .build();
   
            WorkManager workManager = WorkManager.getInstance(getApplicationContext());
            // The list holds exactly the one request, so the emptiness guard below passes and the
            // continuation starts with that request.
            List list = Collections.singletonList(mRequest);
            if (list.isEmpty()) {
                throw new IllegalArgumentException("beginWith needs at least one OneTimeWorkRequest.");
            }
            // Builds a continuation directly on the implementation class, which requires
            // getInstance to have returned a WorkManagerImpl, or the cast throws
            // ClassCastException.
            new WorkContinuationImpl((WorkManagerImpl) workManager, list).enqueue();
        }
   
        if (message.getNotificationInfo() != null) {
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + (String) message.getNotificationInfo().body);
   
            String title = (String) message.getNotificationInfo().title;
            String text = (String) message.getNotificationInfo().body;
   
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP reuses a MainActivity already in the task and removes the activities above
            // it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_ONE_SHOT lets the tap fire only once. FLAG_IMMUTABLE stops receivers from
            // changing the intent, and newer Android releases require a mutability flag.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
   
            // The channel id comes from a string resource, so the builder and the channel created
            // below share the same id.
            String channelId = getString(2131886183);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
   
            NotificationBuilder notificationBuilder = new NotificationBuilder(this, channelId);
            notificationBuilder.notification.icon = 2131165424;
            notificationBuilder.contentTitle = NotificationBuilder.limitLength(title);
            notificationBuilder.contentText = NotificationBuilder.limitLength(text);
            notificationBuilder.setAutoCancel(true);
            Notification notification = notificationBuilder.notification;
            notification.sound = defaultSoundUri;
            notification.audioStreamType = -1;
            notification.audioAttributes = AudioAttributesBuilder.build(AudioAttributesBuilder.setUsage(AudioAttributesBuilder.setContentType(AudioAttributesBuilder.create(), 4), 5));
            notificationBuilder.contentIntent = pendingIntent;
   
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Notification channels exist only from API 26. The channel is registered before
            // notify so the post is not dropped on those releases. Each message re-registers the
            // same id, using the current title as its name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = DeviceHelper.createChannel(channelId, title);
                notificationManager.createNotificationChannel(channel);
            }
            // The fixed ID 0 makes each new notification replace the one shown before.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
        }
    }

    @Override
    public final void onNewToken(String token) {
        // The refreshed token is only written to the log here.
        Log.d("MyFirebaseMsgService", "Refreshed token: " + token);
    }
}
