// Stand-in for a Play measurement phenotype flags interface (the holder c3_2.q.p.p is one).
package com.google.android.gms.internal.measurement;

public interface d3_2 {
}
