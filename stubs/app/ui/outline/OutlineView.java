// Stand-in for Compose's AndroidComposeView (androidx.compose.ui.platform): the members that kinds 4,
// 11 and 13 of app.tasks.DispatchTask use.
package app.ui.outline;

import android.view.MotionEvent;
import android.view.View;
import app.semantics.SemanticsOwner;

public class OutlineView {
    public final View view;
    public final SemanticsOwner semanticsOwner;
    public boolean hoverExitPending;
    public MotionEvent lastHoverEvent;

    public OutlineView(View view, SemanticsOwner semanticsOwner) {
        this.view = view;
        this.semanticsOwner = semanticsOwner;
    }

    /**
     * Ignores sendPointerUpdate and re-measures the View at its current size, unlike Compose,
     * which measures and lays out its pending layout nodes.
     */
    public void measureAndLayout(boolean sendPointerUpdate) {
        view.measure(
                View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    public boolean handleHoverEvent(MotionEvent event) {
        return view.dispatchGenericMotionEvent(event);
    }
}
