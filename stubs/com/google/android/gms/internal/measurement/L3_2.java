// Stand-in for Play measurement phenotype flags read by SdkCallbacks type 0 (a Long flag).
package com.google.android.gms.internal.measurement;

public final class L3_2 {
    public static final FlagValue d = new FlagValue(0L);

    private L3_2() {
    }
}
