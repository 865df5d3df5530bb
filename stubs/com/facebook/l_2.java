// Stand-in for the R8-renamed copy of the Facebook SDK's com.facebook.FacebookSdk in com.facebook: h is the SDK's
// application context (set when the SDK is initialized).
package com.facebook;

import android.content.Context;

public final class l_2 {
    public static Context h;

    private l_2() {
    }
}
