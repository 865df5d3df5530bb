// Stand-in for firebase-messaging's FirebaseMessagingService (Firebase Cloud Messaging is a cloud service the registry
// does not serve): the service hands every intent it is started with to handleIntent on its worker thread, and
// stops once it was handled; handleIntent gives a token intent to onNewToken and any other intent, as a message,
// to onMessageReceived, as the real service does with what Google Play delivers.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class FirebaseMessagingService extends Service {

    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public static final String EXTRA_TOKEN = "token";

    private final ExecutorService executor =
            Executors.newSingleThreadExecutor(task -> new Thread(task, "Firebase-Messaging-Intent-Handle"));

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        executor.execute(() -> {
            try {
                handleIntent(intent);
            } finally {
                stopSelf(startId);
            }
        });
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    public void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
            onNewToken(intent.getStringExtra(EXTRA_TOKEN));
            return;
        }
        // Any other action counts as a message here; Firebase handles only its receive actions and
        // ignores the rest.
        Bundle extras = intent.getExtras();
        onMessageReceived(new RemoteMessage(extras == null ? new Bundle() : extras));
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
