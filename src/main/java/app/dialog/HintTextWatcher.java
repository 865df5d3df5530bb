/*
 * After each edit, refreshes the HintEditText's hint visibility and re-sets the gravity of a
 * separate AppCompatEditText depending on whether the text is empty. The before and during
 * callbacks do nothing.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import com.lantara.www.ui.general.HintEditText;
import android.view.Gravity;

public final class HintTextWatcher implements TextWatcher {
    public final HintEditText editText;
    public final AppCompatEditText textView;

    public HintTextWatcher(HintEditText hintEditText, AppCompatEditText appCompatEditText) {
        this.editText = hintEditText;
        this.textView = appCompatEditText;
    }

    @Override 
    public final void afterTextChanged(Editable editable) {
        // The hint refresh runs before the gravity change on every edit, including ones that leave
        // the text empty.
        this.editText.updateHintVisibility();
        // Empty or null text sits at the start, centered vertically; any text centers fully.
        this.textView.setGravity((editable == null || editable.length() == 0) ? Gravity.START | Gravity.CENTER_VERTICAL : Gravity.CENTER);
    }

    /**
     * Nothing is done here; all the work waits for afterTextChanged, which sees the final text.
     */
    @Override 
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override 
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
