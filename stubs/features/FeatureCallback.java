// Stand-in for facebook-core's FeatureManager.Callback as the app's merged classes name it: told
// whether a feature (crash or error reporting) is enabled.
package features;

public interface FeatureCallback {
    void onCrashReportingChanged(boolean enabled);
}
