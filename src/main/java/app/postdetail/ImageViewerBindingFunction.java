/*
 * A reusable Function1 that turns the image viewer dialog's inflated root view into a
 * DialogFragmentPostImageViewerBinding. It looks up the control, ivClose, root_layout and timg
 * children in that order. It builds the binding only when all four exist; otherwise it throws a
 * NullPointerException naming the first missing ID. BINDING_FACTORY is the shared instance,
 * declared as a reference to the binding class's bind(View) method.
 */
package app.postdetail;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.lantara.www.R;
import com.lantara.www.ui.general.gestureDetector.ScaleGestureViewLayout;
import com.lantara.www.ui.general.image.TouchImageView;

import databinding.DialogFragmentPostImageViewerBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ImageViewerBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity 1, owner class, name and descriptor are what FunctionReferenceImpl reports about
     * the referenced bind method.
     */
    public static final ImageViewerBindingFunction BINDING_FACTORY = new ImageViewerBindingFunction(1, DialogFragmentPostImageViewerBinding.class, "bind", "bind(Landroid/view/View;)Lcom/lantara/www/databinding/DialogFragmentPostImageViewerBinding;", 0);

    public ImageViewerBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // Each lookup first records its ID in missingId, so when a branch fails the variable
        // already holds the ID that was not found.
        int missingId = R.id.control;
        View control = ViewBindings.findChildViewById(view, R.id.control);
        if (control != null) {
            missingId = R.id.ivClose;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivClose);
            if (appCompatImageView != null) {
                missingId = R.id.root_layout;
                // root_layout must be a ScaleGestureViewLayout and timg a TouchImageView; a
                // different view type under either ID fails the cast with ClassCastException.
                ScaleGestureViewLayout scaleGestureViewLayout = (ScaleGestureViewLayout) ViewBindings.findChildViewById(view, R.id.root_layout);
                if (scaleGestureViewLayout != null) {
                    missingId = R.id.timg;
                    TouchImageView touchImageView = (TouchImageView) ViewBindings.findChildViewById(view, R.id.timg);
                    if (touchImageView != null) {
                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                        return new DialogFragmentPostImageViewerBinding(control, appCompatImageView, scaleGestureViewLayout, touchImageView);
                    }
                }
            }
        }
        // For example, a layout without ivClose produces "Missing required view with ID: "
        // followed by the resource name of R.id.ivClose.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
