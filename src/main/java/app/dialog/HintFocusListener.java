/*
 * Refreshes the HintEditText's hint visibility on every focus change, then forwards the event to
 * an optional wrapped listener.
 */
package app.dialog;

import android.view.View;

import com.lantara.www.ui.general.HintEditText;

public final class HintFocusListener implements View.OnFocusChangeListener {
    public final HintEditText editText;
    public final View.OnFocusChangeListener wrappedListener;

    public HintFocusListener(HintEditText hintEditText, View.OnFocusChangeListener onFocusChangeListener) {
        this.editText = hintEditText;
        this.wrappedListener = onFocusChangeListener;
    }

    @Override 
    public final void onFocusChange(View view, boolean hasFocus) {
        // The hint is updated before forwarding, so the wrapped listener already sees the new hint
        // state.
        this.editText.updateHintVisibility();
        View.OnFocusChangeListener onFocusChangeListener = this.wrappedListener;
        // With no wrapped listener, only the hint refresh happens.
        if (onFocusChangeListener != null) {
            onFocusChangeListener.onFocusChange(view, hasFocus);
        }
    }
}
