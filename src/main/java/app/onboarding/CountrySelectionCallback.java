package app.onboarding;

import com.lantara.www.data.model.phone.PhoneCountry;

/** Told which country the user picked. */
public interface CountrySelectionCallback {
    /**
     * Called with the picked country; SelectionCallback passes on only its seq.
     */
    void invoke(PhoneCountry country);
}
