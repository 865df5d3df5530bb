// Stand-in for Firebase Crashlytics' internal analytics AnalyticsEventReceiver (not served), implemented by
// app.wrappers.WrappedHandler.
package crashlyticsanalytics;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void onEvent(Bundle params);
}
