/*
 * Forwards a country picked in a country list to the sign-in fragment's view model, which selects
 * it by its seq.
 */
package app.onboarding;

import com.lantara.www.data.model.phone.PhoneCountry;
import com.lantara.www.ui.begin.SignInFragment;

/** The picked country becomes the sign-in screen's country (kind 3). */
public final class SelectionCallback implements CountrySelectionCallback {
    public final SignInFragment fragment;
    public final int kind;

    public SelectionCallback(SignInFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void invoke(PhoneCountry country) {
        // Only the seq is handed on, and a null country would throw here before reaching the view
        // model.
        fragment.getViewModel().selectCountry(country.getSeq());
    }
}
