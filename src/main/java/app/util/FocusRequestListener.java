package app.util;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatEditText;

import keyboard.FocusRunnable;

public final class FocusRequestListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final int variant;
    public final View view;

    public FocusRequestListener(View view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    // Once the window gains focus, posts a focus request for a focused view and unregisters itself.
    @Override
    public final void onWindowFocusChanged(
            boolean focused
    ) {
        // Variant 0 requires the view to be an AppCompatEditText, or the cast fails. Variant 0
        // posts FocusRunnable mode 1; every other variant posts mode 2.
        switch (this.variant) {
            case 0:
                // The listener stays registered through focus-loss events and is removed only on
                // the first gain.
                if (focused) {
                    AppCompatEditText est = (AppCompatEditText) this.view;
                    if (est.isFocused()) {
                        est.post(new FocusRunnable(est, 1));
                    }

                    ViewTreeObserver observer = est.getViewTreeObserver();

                    observer.removeOnWindowFocusChangeListener((ViewTreeObserver.OnWindowFocusChangeListener) this);

                    return;
                } else {
                    return;
                }

            default:
                if (focused) {
                    View view2 = (View) this.view;
                    if (view2.isFocused()) {
                        view2.post(new FocusRunnable(view2, 2));
                    }

                    ViewTreeObserver m = view2.getViewTreeObserver();
                    m.removeOnWindowFocusChangeListener((ViewTreeObserver.OnWindowFocusChangeListener) this);


                    return;
                } else {
                    return;
                }


        }
    }
}
