/*
 * Waits for the window that holds a view to gain focus, then acts once and removes itself from the
 * view tree observer. If the view already has focus at that moment, it posts a FocusRunnable for
 * the view. Variant 0 casts the view to AppCompatEditText and passes 1 to the runnable. Every
 * other variant works on the plain View and passes 2.
 */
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
        switch (this.variant) {
            case 0:
                if (focused) {
                    // This cast throws ClassCastException if variant 0 is paired with a view that
                    // is not an AppCompatEditText.
                    AppCompatEditText editText = (AppCompatEditText) this.view;
                    if (editText.isFocused()) {
                        editText.post(new FocusRunnable(editText, 1));
                    }

                    ViewTreeObserver observer = editText.getViewTreeObserver();

                    observer.removeOnWindowFocusChangeListener(this);

                    return;
                } else {
                    // Losing window focus leaves the listener registered, so a later gain still
                    // triggers it.
                    return;
                }

            default:
                if (focused) {
                    if (view.isFocused()) {
                        view.post(new FocusRunnable(view, 2));
                    }

                    ViewTreeObserver observer = view.getViewTreeObserver();
                    observer.removeOnWindowFocusChangeListener(this);


                    return;
                } else {
                    return;
                }


        }
    }
}
