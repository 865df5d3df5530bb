// Stand-in for Play measurement phenotype flags read by SdkCallbacks types 1 to 5 (Long flags, and Y a
// String flag).
package com.google.android.gms.internal.measurement;

public final class Y2_2 {
    public static final FlagValue d = new FlagValue(0L);
    public static final FlagValue v = new FlagValue(0L);
    public static final FlagValue i = new FlagValue(0L);
    public static final FlagValue Y = new FlagValue("");
    public static final FlagValue u = new FlagValue(0L);

    private Y2_2() {
    }
}
