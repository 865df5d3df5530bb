/*
 * Binds the fragment_home layout, whose root LinearLayout doubles as contentView, together with
 * its primary and secondary buttons. bind fetches both buttons by id and throws before
 * construction if either is missing.
 */
package databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import com.lantara.www.R;

/** View binding of layout/fragment_home. */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * The root view itself, also returned by getRoot; bind casts the given view to LinearLayout to
     * fill it.
     */
    public final LinearLayout contentView;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;

    public FragmentHomeBinding(LinearLayout contentView, AppCompatButton primaryButton, AppCompatButton secondaryButton) {
        this.contentView = contentView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public LinearLayout getRoot() {
        return contentView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attaching off and calls addView itself when attachToParent is true, which
     * requires a non-null parent in that case.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHomeBinding bind(View view) {
        return new FragmentHomeBinding((LinearLayout) view, find(view, R.id.primary_button), find(view, R.id.secondary_button));
    }

    /**
     * An absent id throws NullPointerException carrying the id's resource name, so the problem
     * surfaces as soon as bind runs rather than later as a null field.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
