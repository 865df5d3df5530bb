/*
 * Binds view_snackbar_message, a FrameLayout root holding one message text view; inflate creates
 * it, and bind looks up tv_message and throws if it is absent.
 */
package databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import com.lantara.www.R;

/** View binding of layout/view_snackbar_message. */
public final class SnackbarBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatTextView messageText;

    public SnackbarBinding(FrameLayout root, AppCompatTextView messageText) {
        this.root = root;
        this.messageText = messageText;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static SnackbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds the root to parent when attachToParent is true; parent must then
     * be non-null.
     */
    public static SnackbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_snackbar_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to FrameLayout before the lookup, so a different root type throws
     * ClassCastException first.
     */
    public static SnackbarBinding bind(View view) {
        return new SnackbarBinding((FrameLayout) view, find(view, R.id.tv_message));
    }

    /**
     * An absent tv_message throws NullPointerException naming its resource.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
