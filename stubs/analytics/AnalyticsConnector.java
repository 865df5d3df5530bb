// Stand-in for Firebase Crashlytics internals (com.google.firebase.crashlytics.internal.common, not served by the
// registry), which the app's R8 build merged into app.integration.Wrapper.
// AnalyticsEventLogger: takes an analytics event, here as (params, name).
package analytics;

import android.os.Bundle;

public interface AnalyticsConnector {
    void logAnalyticsEvent(Bundle params, String name);
}
