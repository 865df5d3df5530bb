package keyboard;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows the soft keyboard for a view once it has focus (posted by FocusRequestListener). Mode 1 is an
 * AppCompatEditText, mode 2 any other view; both ask the input method the same way.
 */
public final class FocusRunnable implements Runnable {

    public final View view;

    public final int mode;

    public FocusRunnable(View view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Posted, so the view is already focused when the input method is asked.
        InputMethodManager imm = (InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without the service, nothing is shown and nothing fails.
        if (imm != null) {
            imm.showSoftInput(this.view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
