// Stand-in for Firebase Crashlytics (a cloud crash-reporting service the registry does not serve): the one instance the
// app's FirebaseApp hands out as its Crashlytics component; it keeps the user it is given, and nothing is
// reported anywhere.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {

    private static FirebaseCrashlytics instance;

    /** The user that crash reports would name. */
    public String userId = "";

    public static synchronized FirebaseCrashlytics getInstance() {
        // Needs no FirebaseApp here, unlike Firebase.
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public void setUserId(String identifier) {
        userId = identifier;
    }
}
