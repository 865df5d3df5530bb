/*
 * Holds typed references to the views of the post detail header item. inflate parses the layout
 * without attaching it, adds it to the parent when asked, and passes the root to bind. bind looks
 * up all nine views by id and hands them over in constructor order. It fails on the first id it
 * cannot find, so a layout change that drops or renames one of these ids breaks every inflate.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.lantara.www.R;
import com.lantara.www.ui.main.post.AiAnswerView;
import com.lantara.www.ui.main.post.PostThinkView;

/** View binding of layout/item_post_detail: the post at the top of the post detail list. */
public final class PostItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView avatarImage;
    public final AppCompatTextView usernameText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView abstractText;
    public final ShapeableImageView thumbnailImage;
    public final AiAnswerView aiAnswerView;
    public final PostThinkView thinkView;

    public PostItemBinding(ConstraintLayout root, ShapeableImageView avatarImage, AppCompatTextView usernameText, AppCompatTextView timeText, AppCompatTextView titleText, AppCompatTextView abstractText, ShapeableImageView thumbnailImage, AiAnswerView aiAnswerView, PostThinkView thinkView) {
        this.root = root;
        this.avatarImage = avatarImage;
        this.usernameText = usernameText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.abstractText = abstractText;
        this.thumbnailImage = thumbnailImage;
        this.aiAnswerView = aiAnswerView;
        this.thinkView = thinkView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static PostItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, it still supplies the root's layout params, because attaching
     * happens only after inflation; attachToParent true needs a non-null parent.
     */
    public static PostItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_post_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup result is cast to its constructor parameter type, so an id whose view has
     * another class, such as either of the two custom views, throws ClassCastException here.
     */
    public static PostItemBinding bind(View view) {
        return new PostItemBinding((ConstraintLayout) view, find(view, R.id.avatar_image), find(view, R.id.username_text), find(view, R.id.time_text), find(view, R.id.title_text), find(view, R.id.abstract_text), find(view, R.id.thumbnail_image), find(view, R.id.ai_answer_view), find(view, R.id.think_view));
    }

    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        // findViewById searches the root itself and its whole subtree; the resource name in the
        // message shows which id was not found.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
