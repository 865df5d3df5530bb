/*
 * Draws a Material shape whose stroke is skipped inside a rectangle, the clip bounds, kept in a
 * ClipBoundsState. The fill is drawn normally, and only the stroke path is clipped. setClipBounds
 * edits that rectangle and invalidates, and mutate swaps in a copied state.
 */
package app.tasks;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class ClipBoundsDrawable extends MaterialShapeDrawable {
    public static final int DEFAULT_CLIP_MODE = 0;
    public ClipBoundsState state;

    @Override
    public final void drawStrokeShape(Canvas canvas) {
        // An empty rectangle, such as all zeros, means no cut-out, so the stroke is drawn whole.
        if (this.state.clipBounds.isEmpty()) {
            super.drawStrokeShape(canvas);
            return;
        }
        // Draw everything except the clip bounds area.
        canvas.save();
        canvas.clipOutRect(this.state.clipBounds);
        super.drawStrokeShape(canvas);
        canvas.restore();
    }

    @Override
    public final Drawable mutate() {
        // The copied state keeps a reference to the same RectF, as ClipBoundsState's copy
        // constructor shows.
        this.state = new ClipBoundsState(this.state);
        return this;
    }

    public final void setClipBounds(float left, float top, float right, float bottom) {
        RectF bounds = this.state.clipBounds;
        // Equal bounds return early, so repeated calls with unchanged values cause no redraw.
        if (left == bounds.left && top == bounds.top && right == bounds.right && bottom == bounds.bottom) {
            return;
        }
        bounds.set(left, top, right, bottom);
        invalidateSelf();
    }

    public ClipBoundsDrawable(MaterialShapeDrawableState styledShapeState) {
        super(styledShapeState);
    }
}
