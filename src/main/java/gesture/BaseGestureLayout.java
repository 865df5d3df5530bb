package gesture;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Base of the app's gesture layouts: a FrameLayout that subclasses feed touch events to detectors. */
public abstract class BaseGestureLayout extends FrameLayout {
    /**
     * The two-argument constructor lets subclasses be inflated from XML layouts.
     */
    public BaseGestureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
