// Stand-in for the Material date-picker internal that kind 3 of the app's merged click listener names
// (R8 kept the branch; the app shows no date picker, so nothing reaches it).
package com.google.android.material.datepicker;

public final class m_2 {
    public final void j0() {
        throw new UnsupportedOperationException("no date picker in this app");
    }
}
