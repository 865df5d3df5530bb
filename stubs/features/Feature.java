// Stand-in for facebook-core's FeatureManager.Feature under the app's merged name: each constant
// stands for the real feature.
package features;

import com.facebook.internal.FeatureManager;

public enum Feature {
    CrashReport(FeatureManager.Feature.CrashReport),
    ErrorReport(FeatureManager.Feature.ErrorReport);

    public final FeatureManager.Feature feature;

    Feature(FeatureManager.Feature feature) {
        this.feature = feature;
    }
}
