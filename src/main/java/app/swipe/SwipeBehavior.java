package app.swipe;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * Swipe-to-dismiss for a view in a CoordinatorLayout, driven by the app's own drag callback
 * (SwipeDismissCallback) and settle runnable (SwipeSettleRunnable). It keeps the settings the
 * callback reads (direction, fade distances, listener) where the callback can read them.
 */
public class SwipeBehavior<V extends View> extends SwipeDismissBehavior<V> {
    /** The default fade: fully opaque until 0 of the width, gone at half the width (as Material's). */
    private static final float DEFAULT_ALPHA_START_DISTANCE = 0f;
    private static final float DEFAULT_ALPHA_END_DISTANCE = 0.5f;

    /**
     * Stays null until the first touch that starts on the view, so until then onTouchEvent returns
     * false and getDragState reports STATE_IDLE.
     */
    public ViewDragHelper viewDragHelper;
    public SwipeDismissBehavior.OnDismissListener listener;
    /** True while the callback asks the parent not to intercept; the behavior then keeps handling the touch. */
    public boolean requestingDisallowInterceptTouchEvent;
    /**
     * These fields are public because SwipeDismissCallback reads them. The super setters keep
     * their own copies.
     */
    public int swipeDirection = SWIPE_DIRECTION_ANY;
    public float alphaStartSwipeDistance = DEFAULT_ALPHA_START_DISTANCE;
    public float alphaEndSwipeDistance = DEFAULT_ALPHA_END_DISTANCE;
    private boolean interceptingEvents;

    @Override
    public void setListener(SwipeDismissBehavior.OnDismissListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    @Override
    public void setSwipeDirection(int direction) {
        super.setSwipeDirection(direction);
        this.swipeDirection = direction;
    }

    @Override
    public void setStartAlphaSwipeDistance(float fraction) {
        super.setStartAlphaSwipeDistance(fraction);
        // The value is clamped to 0..1, so 1.5 is stored as 1 and -0.2 as 0.
        this.alphaStartSwipeDistance = Math.min(Math.max(0f, fraction), 1f);
    }

    @Override
    public void setEndAlphaSwipeDistance(float fraction) {
        super.setEndAlphaSwipeDistance(fraction);
        this.alphaEndSwipeDistance = Math.min(Math.max(0f, fraction), 1f);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        // This takes the flag from before the switch, so an UP or CANCEL still reaches the helper
        // and it sees the gesture end.
        boolean dispatchEventToHelper = interceptingEvents;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only a touch that starts on the view can drag it.
                interceptingEvents = parent.isPointInChildBounds(child, (int) event.getX(), (int) event.getY());
                dispatchEventToHelper = interceptingEvents;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                interceptingEvents = false;
                break;
            default:
                break;
        }
        if (dispatchEventToHelper) {
            ensureViewDragHelper(parent);
            // While the flag is set the helper is not asked at all, so it doesn't see this event
            // here.
            return !requestingDisallowInterceptTouchEvent && viewDragHelper.shouldInterceptTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        // Once the helper exists, every event goes to it, wherever the touch started.
        if (viewDragHelper != null) {
            viewDragHelper.processTouchEvent(event);
            return true;
        }
        return false;
    }

    @Override
    public int getDragState() {
        return viewDragHelper != null ? viewDragHelper.getViewDragState() : ViewDragHelper.STATE_IDLE;
    }

    private void ensureViewDragHelper(CoordinatorLayout parent) {
        if (viewDragHelper == null) {
            viewDragHelper = ViewDragHelper.create(parent, new SwipeDismissCallback(this));
        }
    }
}
