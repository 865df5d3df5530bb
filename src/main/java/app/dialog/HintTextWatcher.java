package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import com.lantara.www.ui.general.HintEditText;

/**
 * After each edit, refreshes the hint and sets text alignment according to whether the field is
 * empty.
 */
public final class HintTextWatcher implements TextWatcher {
    public final HintEditText editText;
    public final AppCompatEditText textView;

    public HintTextWatcher(HintEditText hintEditText, AppCompatEditText appCompatEditText) {
        this.editText = hintEditText;
        this.textView = appCompatEditText;
    }

    @Override 
    public final void afterTextChanged(Editable editable) {
        int defaultState = HintEditText.DEFAULT_STATE;
        this.editText.updateHintVisibility();
        // Empty or null text gets START|CENTER_VERTICAL (8388627); any text centers fully (17).
        this.textView.setGravity((editable == null || editable.length() == 0) ? 8388627 : 17);
    }

    @Override 
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override 
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
