/*
 * Wraps the image viewer layout: bind finds the control view, close icon, gesture container and
 * TouchImageView by id under the given view, without casting that view itself. getRoot is computed
 * from control's parent on each call, so it is only valid while control is attached and equals the
 * inflated top view only when control sits directly under it.
 */
package databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import com.lantara.www.R;
import com.lantara.www.ui.general.gestureDetector.ScaleGestureViewLayout;
import com.lantara.www.ui.general.image.TouchImageView;

/** View binding of layout/dialog_fragment_post_image_viewer. */
public final class DialogFragmentPostImageViewerBinding implements ViewBinding {
    public final View control;
    public final AppCompatImageView closeButton;
    public final ScaleGestureViewLayout container;
    public final TouchImageView imageView;

    public DialogFragmentPostImageViewerBinding(View control, AppCompatImageView closeButton, ScaleGestureViewLayout container, TouchImageView imageView) {
        this.control = control;
        this.closeButton = closeButton;
        this.container = container;
        this.imageView = imageView;
    }

    public View getRoot() {
        // Returns null if control has no parent.
        return (View) control.getParent();
    }

    public static DialogFragmentPostImageViewerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogFragmentPostImageViewerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the parent's layout params without attaching; attachment
        // follows only on request.
        View root = inflater.inflate(R.layout.dialog_fragment_post_image_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogFragmentPostImageViewerBinding bind(View view) {
        // root_layout fills container, a ScaleGestureViewLayout, and timg fills imageView, the
        // TouchImageView; ivClose is the close icon.
        return new DialogFragmentPostImageViewerBinding(find(view, R.id.control), find(view, R.id.ivClose), find(view, R.id.root_layout), find(view, R.id.timg));
    }

    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
