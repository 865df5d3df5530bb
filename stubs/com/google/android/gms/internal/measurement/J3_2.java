// Stand-in for a Play measurement phenotype flags holder (q.get() loads its flags).
package com.google.android.gms.internal.measurement;

public final class J3_2 {
    public static final J3_2 q = new J3_2();

    public Object get() {
        return this;
    }
}
