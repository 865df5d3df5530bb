// Stand-in for R8-merged statics of the app's com.facebook classes: a static set (read only to load its class)
// and the Facebook SDK's application context h (FacebookSdk's, set when the SDK is initialized).
package com.facebook;

import android.content.Context;

import java.util.HashSet;

public final class l_2 {
    public static final HashSet a = new HashSet();
    public static Context h;

    private l_2() {
    }
}
