// Stand-in for a Play measurement phenotype flags holder (q.get() loads its flags).
package com.google.android.gms.internal.measurement;

public final class W2_2 {
    public static final W2_2 q = new W2_2();

    public Object get() {
        return this;
    }
}
