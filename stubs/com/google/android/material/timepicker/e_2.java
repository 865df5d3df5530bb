// Stand-in for the Material time-picker internal that kind 10 of app.tasks.DispatchTask names (R8
// kept the branch; the app shows no time picker, so nothing reaches it).
package com.google.android.material.timepicker;

public final class e_2 {
    public final void m() {
        throw new UnsupportedOperationException("no time picker in this app");
    }
}
