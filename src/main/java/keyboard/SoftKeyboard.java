package keyboard;

import android.widget.EditText;

/** Soft keyboard helper: showKeyboard focuses the field and opens the soft keyboard for it. */
public final class SoftKeyboard {
    private SoftKeyboard() {
    }

    public static void showKeyboard(EditText editText) {
        editText.requestFocus();
        // Posted so the keyboard is asked only after the focus request has settled.
        editText.post(new FocusRunnable(editText, 2));
    }
}
