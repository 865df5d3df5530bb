/*
 * Holds the constant state for ClipBoundsDrawable, adding the clip rectangle to the Material shape
 * state. newDrawable creates drawables bound to this state, and the copy constructor is what
 * mutate uses.
 */
package app.tasks;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.material.shape.ShapeAppearanceModel;
import app.tasks.ShapeStateHost.MaterialShapeDrawableState;

public final class ClipBoundsState extends MaterialShapeDrawableState {
    public final RectF clipBounds;

    @Override
    public final Drawable newDrawable() {
        ClipBoundsDrawable clipBoundsDrawable = new ClipBoundsDrawable(this);
        // The state is assigned after construction, because newDrawable wires the drawable to this
        // exact instance.
        clipBoundsDrawable.state = this;
        clipBoundsDrawable.invalidateSelf();
        return clipBoundsDrawable;
    }

    public ClipBoundsState(ShapeAppearanceModel shapeModel, RectF rectF) {
        super(shapeModel);
        this.clipBounds = rectF;
    }

    public ClipBoundsState(ClipBoundsState clipBoundsState) {
        super(clipBoundsState);
        // The RectF reference is shared, not copied, so any state copied this way sees changes
        // made through setClipBounds on either drawable.
        this.clipBounds = clipBoundsState.clipBounds;
    }
}
