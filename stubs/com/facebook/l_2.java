// Stand-in for a static set in the app's R8-merged com.facebook classes (read only to load its class).
package com.facebook;

import java.util.HashSet;

public final class l_2 {
    public static final HashSet a = new HashSet();

    private l_2() {
    }
}
