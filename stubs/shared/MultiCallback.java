// Stand-in for an R8-merged library class: kind 8 is facebook-core's InstrumentManager crash-report
// callback (an enabled crash report feature turns facebook-core's crash handler on); as Crashlytics'
// current time provider it gives the wall clock.
package shared;

import com.facebook.internal.instrument.crashreport.CrashHandler;

import features.FeatureCallback;

public final class MultiCallback implements FeatureCallback {
    public final int kind;

    public MultiCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCrashReportingChanged(boolean enabled) {
        if (enabled && kind == 8) {
            CrashHandler.enable();
        }
    }

    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
