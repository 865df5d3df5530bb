// Not a stand-in: Material's MaterialShapeDrawable.MaterialShapeDrawableState is protected (open only to
// MaterialShapeDrawable's subclasses), and the app's merged copy of TextInputLayout's cutout drawable state
// (app.tasks.ClipBoundsState) extends it from outside one; this opens it, with no elevation overlay.
package app.tasks;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public abstract class ShapeStateHost extends MaterialShapeDrawable {
    private ShapeStateHost() {
    }

    public abstract static class MaterialShapeDrawableState extends MaterialShapeDrawable.MaterialShapeDrawableState {
        protected MaterialShapeDrawableState(ShapeAppearanceModel shapeAppearanceModel) {
            super(shapeAppearanceModel, null);
        }

        protected MaterialShapeDrawableState(MaterialShapeDrawableState orig) {
            super(orig);
        }
    }
}
