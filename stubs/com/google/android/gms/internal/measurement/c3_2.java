// Stand-in for a Play measurement phenotype flags holder: q.p.p is its flags object.
package com.google.android.gms.internal.measurement;

public final class c3_2 {
    public static final c3_2 q = new c3_2();

    public final Holder p = new Holder();

    public static final class Holder {
        public final Object p = new d3_2() {
        };
    }
}
