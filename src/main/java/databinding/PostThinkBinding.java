/*
 * Binds view_post_think, inflated directly into a caller's ConstraintLayout, to five views that
 * bind takes by position. inflate attaches the layout's views to parent and binds parent itself.
 * bind looks up each id through find and throws on the first absent one.
 */
package databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.lantara.www.R;

/** View binding of layout/view_post_think. */
public final class PostThinkBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView fakeVoteCountText;
    /**
     * Filled from id constraint_btns, the third argument bind passes.
     */
    public final LinearLayout realButton;
    /**
     * Filled from id btn_real and typed as a text view, so that view must be an AppCompatTextView
     * or bind throws ClassCastException.
     */
    public final AppCompatTextView realVoteCountText;
    public final LinearLayout fakeButton;
    public final AppCompatTextView titleText;

    public PostThinkBinding(ConstraintLayout rootView, AppCompatTextView fakeVoteCountText, LinearLayout realButton, AppCompatTextView realVoteCountText, LinearLayout fakeButton, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.fakeVoteCountText = fakeVoteCountText;
        this.realButton = realButton;
        this.realVoteCountText = realVoteCountText;
        this.fakeButton = fakeButton;
        this.titleText = titleText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The two-argument inflate attaches into parent, so parent must be a non-null ConstraintLayout
     * for bind's cast and lookups.
     */
    public static PostThinkBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.view_post_think, parent);
        return bind(parent);
    }

    /**
     * Ids map by position: tv_fake_result, constraint_btns, btn_real, btn_fake and
     * tv_title_post_result go to the second through sixth constructor parameters.
     */
    public static PostThinkBinding bind(View view) {
        return new PostThinkBinding((ConstraintLayout) view, find(view, R.id.tv_fake_result), find(view, R.id.constraint_btns), find(view, R.id.btn_real), find(view, R.id.btn_fake), find(view, R.id.tv_title_post_result));
    }

    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
