package E2;

import android.widget.EditText;

import q4.FocusRunnable;

/** View helpers: showKeyboard focuses the field and opens the soft keyboard for it. */
public final class ViewVisibility {
    private ViewVisibility() {
    }

    public static void showKeyboard(EditText editText) {
        editText.requestFocus();
        editText.post(new FocusRunnable(editText, 2));
    }
}
