package app.ui.shape;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Supplies the outline of a ShapeableImageView from its shape model, so shadows and clipping
 * follow the shape instead of the view's rectangle.
 */
public final class ShapeOutlineProvider extends ViewOutlineProvider {

    public final ShapeableImageView view;
    public final Rect outlineRect = new Rect();
    /** The drawable that gives the outline, built from the shape model on first use. */
    public MaterialShapeDrawable shadowDrawable;

    public ShapeOutlineProvider(ShapeableImageView imageView) {
        super();
        this.view = imageView;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        ShapeableImageView imageView = this.view;
        if (imageView.getShapeAppearanceModel() == null) return; // Bail out if no shape is defined.

        // The shadow drawable is built on first use and reused on later calls.
        if (shadowDrawable == null) {
            shadowDrawable = new MaterialShapeDrawable(imageView.getShapeAppearanceModel());
        }
        // The drawable takes integer bounds: the destination is the view's content area inside its
        // padding, in whole pixels.
        outlineRect.set(imageView.getPaddingLeft(), imageView.getPaddingTop(), imageView.getWidth() - imageView.getPaddingRight(), imageView.getHeight() - imageView.getPaddingBottom());

        shadowDrawable.setShapeAppearanceModel(imageView.getShapeAppearanceModel());
        shadowDrawable.setBounds(outlineRect);
        shadowDrawable.getOutline(outline);
    }

}
