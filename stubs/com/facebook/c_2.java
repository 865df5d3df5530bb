// Stand-in for the R8-merged class that kind 23 of app.tasks.DispatchTask reads as Firebase
// Messaging's SharedPreferencesQueue: p = the preferences, q = the key, r = the separator, s = the
// queued items.
package com.facebook;

import android.content.SharedPreferences;
import java.util.ArrayDeque;

public final class c_2 {
    public final SharedPreferences p;
    public final String q;
    public final String r;
    public final ArrayDeque<String> s = new ArrayDeque<>();

    public c_2(SharedPreferences preferences, String key, String separator) {
        this.p = preferences;
        this.q = key;
        this.r = separator;
    }
}
