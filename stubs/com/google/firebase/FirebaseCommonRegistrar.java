// Stand-in for firebase-common's FirebaseCommonRegistrar: only safeValue (shrunk to a), which
// app.ui.main.MultiEventHandler's installer-name role calls.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    /** Library-version values may not contain spaces or slashes. */
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
