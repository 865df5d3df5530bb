/*
 * Steps a ViewDragHelper settle animation one frame at a time, reposting itself with
 * postOnAnimation while continueSettling reports more motion. When settling ends, or when there is
 * no helper, it calls the listener's onDismiss if the view was swiped away.
 */
package app.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeSettleRunnable implements Runnable {
    public final SwipeBehavior<?> behavior;
    public final View view;
    public final boolean shouldDismiss;

    public SwipeSettleRunnable(SwipeBehavior<?> behavior, View view, boolean shouldDismiss) {
        this.behavior = behavior;
        this.view = view;
        this.shouldDismiss = shouldDismiss;
    }

    @Override
    public void run() {
        if (behavior.viewDragHelper != null && behavior.viewDragHelper.continueSettling(true)) {
            view.postOnAnimation(this);
        } else if (shouldDismiss && behavior.listener != null) {
            behavior.listener.onDismiss(view);
        }
    }
}
