/*
 * Focus listener for an AppCompatEditText: when the field gains focus it moves the caret to just
 * after the last character, and when it loses focus it does nothing.
 */
package app.postdetail;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;


/**
 * On focus gain, puts the cursor at the end of the existing text.
 */
public final class CaretToEndOnFocusListener implements View.OnFocusChangeListener {
    public final int variant;
    public final AppCompatEditText editText;

    public CaretToEndOnFocusListener(AppCompatEditText appCompatEditText, int variant) {
        this.variant = variant;
        this.editText = appCompatEditText;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int variant = this.variant;
        AppCompatEditText appCompatEditText = this.editText;
        int position = 0;
        // Both branches do the same thing, so variant changes nothing you can observe; any value
        // other than 0 takes the default branch.
        switch (variant) {
            case 0:
                if (hasFocus) {
                    CharSequence text = appCompatEditText.getText();
                    // A null text leaves position at 0; for the text "abc" the caret is set at 3,
                    // after the c.
                    if (text != null) {
                        position = text.length();
                    }
                    appCompatEditText.setSelection(position);
                    return;
                }
                return;
            default:
                if (hasFocus) {
                    CharSequence text = appCompatEditText.getText();
                    if (text != null) {
                        position = text.length();
                    }
                    appCompatEditText.setSelection(position);
                    return;
                }
                return;
        }
    }
}
