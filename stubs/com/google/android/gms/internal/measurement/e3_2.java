// Stand-in for Play measurement phenotype flags read by SdkCallbacks' default type (a Boolean flag).
package com.google.android.gms.internal.measurement;

public final class e3_2 {
    public static final FlagValue b = new FlagValue(false);

    private e3_2() {
    }
}
