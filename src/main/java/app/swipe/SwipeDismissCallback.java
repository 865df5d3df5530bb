/*
 * Drives horizontal swipe-to-dismiss through ViewDragHelper, reading swipe direction, alpha
 * distances and listener from the owning SwipeBehavior. tryCaptureView and onViewCaptured record
 * the pointer and the view's starting left edge. The clamp methods keep motion horizontal and
 * within one view width of that edge, while onViewPositionChanged fades the view. On release the
 * view settles back to its start or a full width away, SwipeSettleRunnable continues the
 * animation, and the listener's onDismiss is called once a dismissed view stops.
 */
package app.swipe;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import com.google.android.material.behavior.SwipeDismissBehavior;

import androidx.customview.widget.ViewDragHelper;
import androidx.customview.widget.ViewDragHelper.Callback;

import com.google.android.material.behavior.SwipeDismissBehavior.OnDismissListener;

public final class SwipeDismissCallback extends Callback {
    public final SwipeBehavior<?> behavior;
    /**
     * Left edge at capture time; clamping, fading and the release decision are all measured from
     * it.
     */
    public int originalX;
    public int activePointerId;

    public SwipeDismissCallback(SwipeBehavior<?> behavior) {
        this.behavior = behavior;
        // -1 means no pointer is captured
        activePointerId = -1;
    }

    @Override
    public boolean tryCaptureView(@NonNull View child, int pointerId) {
        // Captures only when no pointer is held or the same pointer returns, and only if the
        // behavior allows this view to be swiped.
        return (this.activePointerId == -1
                || this.activePointerId == pointerId)
                && this.behavior.canSwipeDismissView(child);
    }

    @Override
    public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
        this.activePointerId = activePointerId;
        this.originalX = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            // The flag is true only for the duration of the parent call.
            this.behavior.requestingDisallowInterceptTouchEvent = true;
            parent.requestDisallowInterceptTouchEvent(true);
            this.behavior.requestingDisallowInterceptTouchEvent = false;
        }
    }

    @Override
    public void onViewDragStateChanged(int state) {
        if (this.behavior.listener != null) {
            OnDismissListener dismissListener = this.behavior.listener;
            if (state == ViewDragHelper.STATE_DRAGGING ||
                    state == ViewDragHelper.STATE_SETTLING
            ) {
                dismissListener.onDragStateChanged(state);
            } else if (state == ViewDragHelper.STATE_IDLE) {
                dismissListener.onDragStateChanged(state);
            }
        }
    }

    @Override
    public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
        int min;
        int max;
        // Example in LTR with originalX 0 and width 300: START_TO_END allows 0..300, END_TO_START
        // allows -300..0, and any other direction allows -300..300; RTL swaps the two one-sided
        // ranges.
        boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int swipeDirection = this.behavior.swipeDirection;
        if (swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {
            if (isRtl) {
                min = this.originalX - child.getWidth();
                max = this.originalX;
            } else {
                min = this.originalX;
                max = min + child.getWidth();
            }
        } else if (swipeDirection != SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) {
            min = this.originalX - child.getWidth();
            max = this.originalX + child.getWidth();
        } else if (isRtl) {
            min = this.originalX;
            max = min + child.getWidth();
        } else {
            min = originalX - child.getWidth();
            max = originalX;
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
        // Returning the current top keeps the view from moving vertically.
        return child.getTop();
    }

    @Override
    public int getViewHorizontalDragRange(@NonNull View child) {
        return child.getWidth();
    }

    @Override
    public void onViewPositionChanged(@NonNull View child, int left, int top, int dx, int dy) {
        // Example: width 200, start 0.1 and end 0.6 give thresholds 20 and 120; at offset 70,
        // alpha is 1 - (70 - 20) / 100 = 0.5, fully opaque up to 20 and transparent from 120.
        int offset = left - this.originalX;
        float width = (float) child.getWidth();
        float alphaStartSwipeDistance = this.behavior.alphaStartSwipeDistance;
        float alphaEndSwipeDistance = this.behavior.alphaEndSwipeDistance;
        float startAlphaSwipeDistance = width * alphaStartSwipeDistance;
        float endAlphaSwipeDistance = (float) child.getWidth() * alphaEndSwipeDistance;
        int distance = Math.abs(offset);
        if (((float) distance) <= startAlphaSwipeDistance) {
            child.setAlpha(1.0f);
        } else if (((float) distance) >= endAlphaSwipeDistance) {
            child.setAlpha(0.0f);
        } else {
            float fractionComplete = ((float) distance - startAlphaSwipeDistance) / (endAlphaSwipeDistance - startAlphaSwipeDistance);
            child.setAlpha(Math.min(Math.max(0.0f, 1.0f - fractionComplete), 1.0f));
        }
    }

    @Override
    public void onViewReleased(@NonNull View child, float xvel, float yvel) {
        int target;
        activePointerId = -1;
        int childWidth = child.getWidth();
        boolean dismiss = false;
        boolean swipedAway;
        // With any horizontal velocity the direction decides: ANY always dismisses, and the
        // one-way modes dismiss only when the fling points their way, with the sign flipped in
        // RTL. With zero velocity the view must have moved at least half its width, e.g. 150 px
        // for a 300 px view.
        if (xvel != 0.0f) {
            boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int swipeDirection = this.behavior.swipeDirection;
            if (swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_ANY) {
                dismiss = true;
            } else if (swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {
                dismiss = isRtl ? xvel < 0.0f : xvel > 0.0f;
            } else if (swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) {
                dismiss = isRtl ? xvel > 0.0f : xvel < 0.0f;
            }
            swipedAway = dismiss;
        } else {
            swipedAway = Math.abs(child.getLeft() - originalX) >=
                    Math.round(child.getWidth() * 0.5f);
        }
        if (swipedAway) {
            boolean settleRight;
            // A leftward fling always settles left; otherwise the side follows where the view sits
            // relative to its start.
            boolean movingLeft = xvel < 0.0f;
            if (!movingLeft) {
                settleRight = child.getLeft() >= originalX;
            } else {
                settleRight = false;
            }
            target = settleRight ? originalX + childWidth : originalX - childWidth;
            // Also set for the position-based case, so the listener is told.
            dismiss = true;
        } else {
            target = originalX;
        }
        // settleCapturedViewAt returns true while motion remains, and the runnable then steps the
        // animation each frame and reports the dismissal at the end; otherwise the view is already
        // at target and onDismiss is called at once.
        if (behavior.viewDragHelper.settleCapturedViewAt(target, child.getTop())) {
            SwipeSettleRunnable runnable = new SwipeSettleRunnable(behavior, child, dismiss);
            child.postOnAnimation(runnable);
        } else if (dismiss && this.behavior.listener != null) {
            this.behavior.listener.onDismiss(child);
        }
    }
}
