/*
 * Gathers the ActivityManager and display metrics for a context, and sets memoryScale to 1, or to
 * 0 on a low-RAM device.
 */
package app.memory;

import android.app.ActivityManager;
import android.content.Context;

import app.telemetry.PostApi;

public final class MemorySizeCalculator {
    public final ActivityManager activityManager;
    public final Context context;
    public float memoryScale = 1;
    public final PostApi screenMetrics;

    public MemorySizeCalculator(Context context) {
        this.context = context;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        this.activityManager = activityManager;
        // The display metrics are read once, when the object is constructed.
        this.screenMetrics = new PostApi(29, context.getResources().getDisplayMetrics());
        // A low-RAM device gets scale 0, replacing the default of 1.
        if (activityManager.isLowRamDevice()) {
            this.memoryScale = 0.0f;
        }
    }
}
