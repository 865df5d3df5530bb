// Stand-in for the app's R8-renamed copy of FacebookSdk: hands on to the real one.
package com.facebook;

public final class E_2 {
    private E_2() {
    }

    /** FacebookSdk.getAutoLogAppEventsEnabled(). */
    public static boolean c() {
        return FacebookSdk.getAutoLogAppEventsEnabled();
    }
}
