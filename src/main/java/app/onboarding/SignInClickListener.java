/*
 * Handles clicks on the sign-in screen, with an action code fixed at construction choosing the
 * behaviour: 0 hides the phone keyboard, 1 shows it, 2 submits the typed number, and any other
 * value opens the country picker. Submission reads the number and country from BeginViewModel and
 * checks the digits first with a regex, then with libphonenumber. It then either sets
 * phoneErrorState to INVALID, or posts DialogState.SHOW and launches SendPhoneCodeTask through
 * CoroutineLauncher. The picker branch finds the selected country's position by comparing getSeq
 * values and opens PhoneCountryPickerDialog at that position.
 */
package app.onboarding;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import kotlin.collections.EmptyList;
import app.coroutine.CoroutineLauncher;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import base.DialogState;
import com.lantara.www.data.model.phone.PhoneCountry;
import com.lantara.www.ui.begin.BeginViewModel;
import com.lantara.www.ui.begin.SignInFragment;
import com.lantara.www.ui.model.begin.PhoneErrorState;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public final class SignInClickListener implements View.OnClickListener {
    public final int action;
    public final SignInFragment fragment;

    public SignInClickListener(SignInFragment signInFragment, int action) {
        this.action = action;
        this.fragment = signInFragment;
    }

    @Override
    public final void onClick(View view) {
        SignInFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                fragment.getBinding().phoneInputView.hideKeyboard();
                return;
            }
            case 1: {
                fragment.getBinding().phoneInputView.showKeyboard();
                return;
            }
            case 2: {
                fragment.getBinding().phoneInputView.hideKeyboard();
                BeginViewModel viewModel = fragment.getViewModel();
                String phoneNumber = (String) viewModel.phoneInput.getValue();
                // An empty or absent number returns silently and leaves phoneErrorState unchanged.
                if (phoneNumber == null || phoneNumber.length() == 0) {
                    return;
                }
                PhoneCountry phoneCountry = (PhoneCountry) viewModel.selectedCountry.getValue();
                String phoneCode = phoneCountry != null ? phoneCountry.getPhoneCode() : null;
                // default country code when none is selected
                if (phoneCode == null) {
                    phoneCode = "886";
                }
                boolean matches = false;
                try {
                    // Only 4 to 15 ASCII digits pass: "0912345" matches, while "123", "12-34" and
                    // "0912 345" fail.
                    Pattern phonePattern = Pattern.compile("^[0-9]{4,15}$");
                    Intrinsics.checkNotNullExpressionValue(phonePattern, "compile(...)");
                    matches = phonePattern.matcher(phoneNumber).matches();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MutableLiveData errorState = viewModel.phoneErrorState;
                if (!matches) {
                    errorState.setValue(PhoneErrorState.INVALID);
                    return;
                }
                // The ref starts with an empty PhoneNumber and is replaced by the parsed one only
                // after both parses succeed; the task is launched only after validation passes, so
                // it always gets the parsed number.
                ObjectRef phoneNumberRef = new ObjectRef();
                phoneNumberRef.element = new PhoneNumber();
                boolean valid = false;
                try {
                    PhoneNumberUtil validator = PhoneNumberUtil.getInstance();
                    PhoneNumber parsedNumber = new PhoneNumber();
                    // A country code that is not an integer throws here and, through the catch,
                    // ends as INVALID; the number already matched the digit pattern, so parseLong
                    // always fits it.
                    parsedNumber.setCountryCode(Integer.parseInt(phoneCode));
                    // Leading zeros are lost in the long: "0912345678" becomes 912345678, and
                    // isValidNumber then checks that national number against the country code.
                    parsedNumber.setNationalNumber(Long.parseLong(phoneNumber));
                    phoneNumberRef.element = parsedNumber;
                    valid = validator.isValidNumber(parsedNumber);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!valid) {
                    errorState.setValue(PhoneErrorState.INVALID);
                    return;
                } else {
                    // The SHOW state is posted before the task is launched.
                    viewModel.postNavigationEvent(DialogState.SHOW);
                    CoroutineLauncher.launch(viewModel, new SendPhoneCodeTask(viewModel, phoneNumberRef, null));
                    return;
                }
            }
            default: {
                List countries = (List) fragment.getViewModel().countriesLiveData.getValue();
                List emptyList = EmptyList.INSTANCE;
                if (countries == null) {
                    countries = emptyList;
                }
                PhoneCountry selectedCountry = (PhoneCountry) fragment.getViewModel().selectedCountryLiveData.getValue();
                // Example: countries with seq values [1, 5, 9] and a selected seq of 5 give index
                // 1; a null selection skips the search and keeps 0.
                int selectedIndex = 0;
                if (selectedCountry != null) {
                    Iterator it = countries.iterator();
                    int index = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(((PhoneCountry) it.next()).getSeq(), selectedCountry.getSeq())) {
                            break;
                        }
                        index++;
                    }
                    // keep the first entry when the selected country is not in the list
                    if (index >= 0) {
                        selectedIndex = index;
                    }
                }
                // The list is read from countriesLiveData again, with EmptyList again standing in
                // for null.
                List pickerCountries = (List) fragment.getViewModel().countriesLiveData.getValue();
                PhoneCountryPickerDialog phoneCountryPickerDialog = new PhoneCountryPickerDialog(fragment.requireContext(), selectedIndex, pickerCountries != null ? pickerCountries : emptyList, new SelectionCallback(fragment, 3));
                phoneCountryPickerDialog.show();
                return;
            }
        }
    }
}
