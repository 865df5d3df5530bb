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

    public ShapeOutlineProvider(ShapeableImageView imageView) {
        super();
        this.view = imageView;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        ShapeableImageView imageView = this.view;
        if (imageView.shapeAppearanceModel == null) return; // Bail out if no shape is defined.

        // The shadow drawable is built on first use and reused on later calls.
        if (imageView.shadowDrawable == null) {
            imageView.shadowDrawable = new MaterialShapeDrawable(imageView.shapeAppearanceModel);
        }
        // The drawable takes integer bounds, so the destination rect is rounded to whole pixels
        // first.
        imageView.destination.round(outlineRect);

        imageView.shadowDrawable.setBounds(outlineRect);
        imageView.shadowDrawable.getOutline(outline);
    }

}
