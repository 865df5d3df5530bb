// Stand-in for play-services-base's client telemetry feature constants (the CLIENT_TELEMETRY feature).
package features;

import com.google.android.gms.common.Feature;

public final class Features {
    public static final Feature TELEMETRY_FEATURE = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] TELEMETRY_FEATURES = {TELEMETRY_FEATURE};

    private Features() {
    }
}
