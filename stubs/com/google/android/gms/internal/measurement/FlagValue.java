// Stand-in for Play measurement's phenotype flag: b() is its value; with no Play services here each
// flag keeps the default it is built with.
package com.google.android.gms.internal.measurement;

public final class FlagValue {
    private final Object defaultValue;

    public FlagValue(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object b() {
        return defaultValue;
    }
}
