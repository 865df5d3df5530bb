// Stand-in for the Play measurement task (not served) that applies a consent bundle on the measurement
// worker: kind 1 hands the bundle's "granted"/"denied" values on to FirebaseAnalytics.setConsent.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus;
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType;

import java.util.EnumMap;
import java.util.Map;

public final class Y_2 implements Runnable {
    private final l0_2 client;
    private final Bundle bundle;
    private final int kind;

    public Y_2(l0_2 client, Bundle bundle, int kind) {
        this.client = client;
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            return;
        }
        Map<ConsentType, ConsentStatus> settings = new EnumMap<>(ConsentType.class);
        for (ConsentType type : ConsentType.values()) {
            String value = bundle.getString(type.name().toLowerCase(java.util.Locale.ROOT));
            if ("granted".equals(value)) {
                settings.put(type, ConsentStatus.GRANTED);
            } else if ("denied".equals(value)) {
                settings.put(type, ConsentStatus.DENIED);
            }
        }
        client.owner.setConsent(settings);
    }
}
