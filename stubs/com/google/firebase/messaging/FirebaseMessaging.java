// Stand-in for firebase-messaging's FirebaseMessaging (Firebase Cloud Messaging is a cloud service the registry does
// not serve): each app gets one registration token, made once on this device and kept in its preferences, handed
// out through a completed Task as the real getToken() does once Google has issued one. A newly made token is also
// delivered to the app's messaging service (the one declaring com.google.firebase.MESSAGING_EVENT), whose
// onNewToken then runs, as FCM does for a new token.
package com.google.firebase.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.List;
import java.util.UUID;

public final class FirebaseMessaging {

    private static final String PREFS = "com.google.firebase.messaging";

    private static final String KEY_TOKEN = "token";

    private static FirebaseMessaging instance;

    private final FirebaseApp app;

    private String token;

    private FirebaseMessaging(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseMessaging getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        // Later calls get the first instance whatever app they pass; Firebase returns the passed
        // app's own.
        if (instance == null) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    public synchronized Task<String> getToken() {
        if (token == null) {
            Context context = app.getApplicationContext();
            SharedPreferences prefs = context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            token = prefs == null ? null : prefs.getString(KEY_TOKEN, null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
                if (prefs != null) {
                    prefs.edit().putString(KEY_TOKEN, token).apply();
                    deliverNewToken(context, token);
                }
            }
        }
        return Tasks.forResult(token);
    }

    private static void deliverNewToken(Context context, String token) {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(event, 0);
        if (services == null || services.isEmpty() || services.get(0).serviceInfo == null) {
            return;
        }
        Intent intent = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                .setComponent(new ComponentName(context, services.get(0).serviceInfo.name))
                .putExtra(FirebaseMessagingService.EXTRA_TOKEN, token);
        try {
            context.startService(intent);
        } catch (RuntimeException e) {
            // A service that can't be started now gets the token from getToken() later.
        }
    }
}
