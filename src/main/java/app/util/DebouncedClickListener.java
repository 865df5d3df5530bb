/*
 * Wraps another click listener so that clicks in quick succession reach it only once. Each wrapper
 * owns a ThrottleState that records when the last forwarded click happened.
 */
package app.util;

import utils.ThrottleState;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class DebouncedClickListener implements View.OnClickListener {
    public final View.OnClickListener delegate;
    public final ThrottleState throttle;

    public DebouncedClickListener(View.OnClickListener onClickListener) {
        this.delegate = onClickListener;
        this.throttle = new ThrottleState();
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        ThrottleState throttleState = this.throttle;
        // Locking the state makes the read, the compare and the update one step, so two threads
        // cannot both pass the check.
        synchronized (throttleState) {
            long lastClickTime = throttleState.lastClickTime;
            long currentTimeMillis = System.currentTimeMillis();
            // Clicks within 500 ms of the last handled one are ignored
            if (currentTimeMillis - lastClickTime >= 500) {
                this.delegate.onClick(view);
                // The time is recorded only after the delegate returns, so if the delegate throws,
                // the next click is forwarded again.
                throttleState.lastClickTime = currentTimeMillis;
            }
        }
    }
}
