// Stand-in for facebook-core's InstrumentManager error-report callback (kind 9): an enabled error
// report feature turns facebook-core's error report handler on.
package features;

import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

public final class FeatureHooks implements FeatureCallback {
    public final int kind;

    public FeatureHooks(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCrashReportingChanged(boolean enabled) {
        if (enabled) {
            ErrorReportHandler.enable();
        }
    }
}
