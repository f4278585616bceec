// Stand-in for Firebase Messaging's FirebaseMessagingService (not served): no push connection. A started
// intent delivers a message (action com.google.android.c2dm.intent.RECEIVE, the message in its extras) to
// onMessageReceived, or a token (action com.google.firebase.messaging.NEW_TOKEN, extra "token") to onNewToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import support.RemoteMessage;

public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (ACTION_RECEIVE.equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                // Runs on the calling thread; Firebase delivers on a background thread.
                onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
            } else if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                onNewToken(intent.getStringExtra("token"));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
