package q4;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows the soft keyboard for a focused view (the focus-and-show-keyboard helper): mode 1 runs
 * when the window gains focus, mode 2 when posted after focus was requested.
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
        if (!this.view.isFocused()) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(this.view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
