/*
 * Binds view_hint_edit_text, an edit text paired with a hint text, inflated straight into a
 * caller-supplied parent rather than under a root of its own. inflate attaches the layout's views
 * to parent and then binds parent itself, so the caller's ConstraintLayout becomes root.
 */
package databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.lantara.www.R;

/** View binding of layout/view_hint_edit_text. */
public final class HintEditTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatEditText editText;
    public final AppCompatTextView hint;

    public HintEditTextBinding(ConstraintLayout root, AppCompatEditText editText, AppCompatTextView hint) {
        this.root = root;
        this.editText = editText;
        this.hint = hint;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The two-argument inflate attaches to parent. parent must be a non-null ConstraintLayout,
     * because bind casts it and calls findViewById on it.
     */
    public static HintEditTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.view_hint_edit_text, parent);
        return bind(parent);
    }

    public static HintEditTextBinding bind(View view) {
        return new HintEditTextBinding((ConstraintLayout) view, find(view, R.id.edit_text), find(view, R.id.hint));
    }

    /**
     * Throws NullPointerException with the resource name when edit_text or hint is not found under
     * the given view.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
