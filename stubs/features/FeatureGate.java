// Stand-in for facebook-core's FeatureManager.checkFeature under the app's merged name: hands on to
// the real one.
package features;

import com.facebook.internal.FeatureManager;

public final class FeatureGate {
    private FeatureGate() {
    }

    public static void check(FeatureCallback callback, Feature feature) {
        FeatureManager.checkFeature(feature.feature, callback::onCrashReportingChanged);
    }
}
