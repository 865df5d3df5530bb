/*
 * Binds view_top_tool_bar, inflated into a caller's parent, to its left and right icons found by
 * ids back_icon and option_icon. No root is stored; getRoot derives one from the left icon's
 * parent.
 */
package databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import com.lantara.www.R;

/** View binding of layout/view_top_tool_bar. */
public final class TopToolBarBinding implements ViewBinding {
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;

    public TopToolBarBinding(AppCompatImageView leftIcon, AppCompatImageView rightIcon) {
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    /**
     * Returns the left icon's direct parent, which is the parent from inflate only when the icon
     * sits directly in it.
     */
    public View getRoot() {
        return (View) leftIcon.getParent();
    }

    /**
     * Attaches the toolbar views into parent and binds parent, which must therefore be non-null.
     */
    public static TopToolBarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.view_top_tool_bar, parent);
        return bind(parent);
    }

    public static TopToolBarBinding bind(View view) {
        return new TopToolBarBinding(find(view, R.id.back_icon), find(view, R.id.option_icon));
    }

    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
