// Stand-in for firebase-common's FirebaseApp. firebase-common itself is served, but its real component registry
// would find no Crashlytics or Messaging component (those libraries are stand-ins too), so this default app hands
// out the stand-in components itself: get(FirebaseCrashlytics.class) and get(FirebaseMessaging.class).
package com.google.firebase;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseApp {

    private static FirebaseApp defaultApp;

    private Context applicationContext;

    private FirebaseApp(Context context) {
        this.applicationContext = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        Context app = context == null ? null : context.getApplicationContext();
        if (defaultApp == null) {
            defaultApp = new FirebaseApp(app);
        } else if (defaultApp.applicationContext == null) {
            defaultApp.applicationContext = app;
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        // With no app yet this makes one with no context; Firebase throws IllegalStateException
        // instead.
        if (defaultApp == null) {
            defaultApp = new FirebaseApp(null);
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> component) {
        if (component == FirebaseCrashlytics.class) {
            return (T) FirebaseCrashlytics.getInstance();
        }
        if (component == FirebaseMessaging.class) {
            return (T) FirebaseMessaging.getInstance(this);
        }
        return null;
    }
}
