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
        // An empty rect, with zero or negative width or height, means no clipping.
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
        this.state = new ClipBoundsState(this.state);
        return this;
    }

    public final void setClipBounds(float f, float f2, float f3, float f4) {
        RectF rectF = this.state.clipBounds;
        // Exact float comparison. Identical bounds skip invalidateSelf and so avoid a redraw.
        if (f == rectF.left && f2 == rectF.top && f3 == rectF.right && f4 == rectF.bottom) {
            return;
        }
        rectF.set(f, f2, f3, f4);
        invalidateSelf();
    }

    public ClipBoundsDrawable(MaterialShapeDrawableState styledShapeState) {
        super(styledShapeState);
    }
}
