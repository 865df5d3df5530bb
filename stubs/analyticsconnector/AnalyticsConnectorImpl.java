// Stand-in for Firebase's com.google.firebase.analytics.connector.AnalyticsConnectorImpl (not served), as R8 merged it
// into app.wrappers.WrappedHandler (Crashlytics breadcrumbs -> analytics): only logEvent, handed to the app's analytics.
package analyticsconnector;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsConnectorImpl {
    private final FirebaseAnalytics analytics;

    public AnalyticsConnectorImpl(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    /** Logs the event under its origin's name; the origin itself is not kept by the stand-in. */
    public void logEvent(String origin, String name, Bundle params) {
        // Unlike Firebase's, refuses no origin or name.
        analytics.logEvent(name, params);
    }
}
