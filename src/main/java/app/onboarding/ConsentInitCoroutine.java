/*
 * Coroutine body that builds a consent map with every type set to granted, turns it into a string
 * bundle and passes it into Firebase Analytics. It then reads the stored access token from the
 * view model's preferences and posts whether it is non-blank. invoke builds a fresh copy bound to
 * the new continuation and runs invokeSuspend at once. The analytics instance is read from the
 * static AnalyticsLogger field, so that field must be set before this runs.
 */
package app.onboarding;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.measurement.Y_2;
import kotlin.ResultKt;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lantara.www.ui.begin.BeginViewModel;

import analytics.AnalyticsLogger;
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus;
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import kotlin.Unit;

import java.util.LinkedHashMap;

// Grants all four analytics consent types, then reports whether an access token is stored.
public final class ConsentInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives true or false once the token check ends; MutableLiveData.setValue requires this
     * body to run on the main thread.
     */
    public final MutableLiveData hasAccessToken;
    public final BeginViewModel viewModel;

    public ConsentInitCoroutine(MutableLiveData mutableLiveData, BeginViewModel beginViewModel, Continuation continuation) {
        super(2, continuation);
        this.hasAccessToken = mutableLiveData;
        this.viewModel = beginViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConsentInitCoroutine(this.hasAccessToken, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each start gets its own instance; the body has no suspension points, so it completes
        // inside this call and Unit is returned directly.
        ConsentInitCoroutine consentInitCoroutine = (ConsentInitCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        consentInitCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the continuation resumed with a failure, before any consent work starts.
        ResultKt.throwOnFailure(result);
        ConsentStatus consentStatus = ConsentStatus.GRANTED;
        // LinkedHashMap keeps insertion order, but the bundle below looks each type up by key, so
        // the order does not affect the result.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        if (consentStatus != null) {
            linkedHashMap.put(ConsentType.AD_STORAGE, consentStatus);
        }
        if (consentStatus != null) {
            linkedHashMap.put(ConsentType.ANALYTICS_STORAGE, consentStatus);
        }
        if (consentStatus != null) {
            linkedHashMap.put(ConsentType.AD_USER_DATA, consentStatus);
        }
        if (consentStatus != null) {
            linkedHashMap.put(ConsentType.AD_PERSONALIZATION, consentStatus);
        }
        FirebaseAnalytics firebaseAnalytics = AnalyticsLogger.firebaseAnalytics;
        // getClass() here only forces a NullPointerException when the static analytics field is
        // still null.
        firebaseAnalytics.getClass();
        Bundle bundle = new Bundle();
        ConsentStatus adStorageStatus = (ConsentStatus) linkedHashMap.get(ConsentType.AD_STORAGE);
        if (adStorageStatus != null) {
            // Ordinal 0 becomes "granted" and 1 becomes "denied"; any other ordinal leaves the key
            // out. With the map above, all four keys end up "granted".
            int ordinal = adStorageStatus.ordinal();
            if (ordinal == 0) {
                bundle.putString("ad_storage", "granted");
            } else if (ordinal == 1) {
                bundle.putString("ad_storage", "denied");
            }
        }
        ConsentStatus analyticsStorageStatus = (ConsentStatus) linkedHashMap.get(ConsentType.ANALYTICS_STORAGE);
        if (analyticsStorageStatus != null) {
            int ordinal2 = analyticsStorageStatus.ordinal();
            if (ordinal2 == 0) {
                bundle.putString("analytics_storage", "granted");
            } else if (ordinal2 == 1) {
                bundle.putString("analytics_storage", "denied");
            }
        }
        ConsentStatus adUserDataStatus = (ConsentStatus) linkedHashMap.get(ConsentType.AD_USER_DATA);
        if (adUserDataStatus != null) {
            int ordinal3 = adUserDataStatus.ordinal();
            if (ordinal3 == 0) {
                bundle.putString("ad_user_data", "granted");
            } else if (ordinal3 == 1) {
                bundle.putString("ad_user_data", "denied");
            }
        }
        ConsentStatus adPersonalizationStatus = (ConsentStatus) linkedHashMap.get(ConsentType.AD_PERSONALIZATION);
        if (adPersonalizationStatus != null) {
            int ordinal4 = adPersonalizationStatus.ordinal();
            if (ordinal4 == 0) {
                bundle.putString("ad_personalization", "granted");
            } else if (ordinal4 == 1) {
                bundle.putString("ad_personalization", "denied");
            }
        }
        // The finished bundle is passed on through the analytics instance's a field; the
        // getClass() call again fails fast if that field is null.
        l0_2 measurementExecutor = firebaseAnalytics.a;
        measurementExecutor.getClass();
        measurementExecutor.b(new Y_2(measurementExecutor, bundle, 1));
        // A missing keyAccessToken preference is treated as an empty string. After trimming, only
        // a token with at least one non-whitespace character counts: "  " gives false, " abc "
        // gives true.
        String accessToken = this.viewModel.sharedPreferenceManager.prefs.getString("keyAccessToken", null);
        if (accessToken == null) {
            accessToken = "";
        }
        this.hasAccessToken.setValue(Boolean.valueOf(StringsKt.trim(accessToken).length() > 0));
        return Unit.INSTANCE;
    }
}
