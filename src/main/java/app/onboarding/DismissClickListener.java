/*
 * Click listener holding a picker dialog and an index; every index leads to dismiss(), and the
 * picker attaches index 0 to its root layout and 1 to its card.
 */
package app.onboarding;

import android.view.View;

// Both the backdrop and the card dismiss the dialog.
public final class DismissClickListener implements View.OnClickListener {
    public final int index;
    public final PhoneCountryPickerDialog dialog;

    public DismissClickListener(PhoneCountryPickerDialog phoneCountryPickerDialog, int index) {
        this.index = index;
        this.dialog = phoneCountryPickerDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
