package gesture;

import android.view.ScaleGestureDetector;

import com.lantara.www.ui.general.gestureDetector.ScaleGestureViewLayout;

import kotlin.jvm.functions.Function1;

/**
 * Pinch listener of ScaleGestureViewLayout: each scale step is passed, as the detector's scale
 * factor, to the layout's onScaleChanged callback.
 */
public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ScaleGestureViewLayout layout;
    public final int kind;

    public ScaleListener(ScaleGestureViewLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // The callback is optional; with none set, the gesture still counts as handled.
        Function1 callback = this.layout.getOnScaleChanged();
        if (callback != null) {
            callback.invoke(detector.getScaleFactor());
        }
        // True marks each step handled, so every factor is relative to the previous step, not
        // cumulative.
        return true;
    }
}
