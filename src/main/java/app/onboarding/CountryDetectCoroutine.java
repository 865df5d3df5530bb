/*
 * Coroutine body that reads the device locale's country and asks libphonenumber for that region's
 * calling code. It then selects the first matching entry from the view model's phone country list.
 * When no calling code can be found, it hands the raw country code to the view model's
 * selectCountry instead. It never suspends, so invoke runs it to completion synchronously.
 */
package app.onboarding;

import kotlin.ResultKt;
import com.lantara.www.data.model.phone.PhoneCountry;
import com.lantara.www.ui.begin.BeginViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

// Preselects the phone country matching the device locale's region.
public final class CountryDetectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BeginViewModel viewModel;

    public CountryDetectCoroutine(BeginViewModel beginViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = beginViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CountryDetectCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CountryDetectCoroutine countryDetectCoroutine = (CountryDetectCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        countryDetectCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        BeginViewModel viewModel = this.viewModel;
        // getClass() only throws early if the view model reference is null.
        viewModel.getClass();
        String countryCode;
        try {
            countryCode = Locale.getDefault().getCountry();
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while reading the locale falls back to the region code "TW".
            countryCode = "TW";
        }
        Object phoneCountry = null;
        String phoneCode;
        try {
            PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
            // Zero stands for no calling code. It survives only when the region is unsupported,
            // because a zero from the lookup is turned into an exception.
            int countryCodeForRegion = 0;
            boolean supported;
            if (countryCode != null) {
                supported = phoneNumberUtil.getSupportedRegions().contains(countryCode);
            } else {
                phoneNumberUtil.getClass();
                supported = false;
            }
            // An unsupported region, such as the empty country of a language-only locale, is
            // logged as a warning rather than thrown.
            if (!supported) {
                Logger.getLogger(PhoneNumberUtil.class.getName()).log(Level.WARNING, new StringBuilder("Invalid or missing region code (")
                        .append(countryCode == null ? "null" : countryCode).append(") provided.").toString());
            } else {
                int regionCallingCode = phoneNumberUtil.getCountryCodeForRegion(countryCode);
                if (regionCallingCode == 0) {
                    // The exception is caught below, so a zero code ends with phoneCode null, the
                    // same as an unsupported region.
                    throw new IllegalArgumentException("Invalid region code: " + countryCode);
                }
                countryCodeForRegion = regionCallingCode;
            }
            if (countryCodeForRegion != 0) {
                // For example, region "US" gives calling code 1 and phoneCode "1".
                phoneCode = String.valueOf(countryCodeForRegion);
            } else {
                phoneCode = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            phoneCode = null;
        }
        if (phoneCode != null) {
            List phoneCountries = (List) viewModel.phoneCountries.getValue();
            if (phoneCountries != null) {
                // Matching is on calling code, so when several entries share one, the first in
                // list order wins.
                for (Object item : phoneCountries) {
                    if (Intrinsics.areEqual(((PhoneCountry) item).getPhoneCode(), phoneCode)) {
                        phoneCountry = item;
                        break;
                    }
                }
            }
            // If the list is null or has no entry with this code, selectedCountry is set to null.
            viewModel.selectedCountry.setValue((PhoneCountry) phoneCountry);
        } else {
            // Reached only when no calling code was found; selection by country code is left to
            // the view model.
            viewModel.selectCountry(countryCode);
        }
        return Unit.INSTANCE;
    }
}
