package com.lantara.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lantara.www.R;

/** View binding of layout/post_item. */
public final class PostItemBinding {
    public final LinearLayout root;
    public final ShapeableImageView avatar;
    public final AppCompatTextView username;
    public final AppCompatTextView trustLabel;
    public final AppCompatTextView title;
    public final AppCompatTextView abstractText;
    public final ShapeableImageView thumbnail;
    public final AppCompatTextView commentCount;

    public PostItemBinding(LinearLayout root, ShapeableImageView avatar, AppCompatTextView username, AppCompatTextView trustLabel, AppCompatTextView title, AppCompatTextView abstractText, ShapeableImageView thumbnail, AppCompatTextView commentCount) {
        this.root = root;
        this.avatar = avatar;
        this.username = username;
        this.trustLabel = trustLabel;
        this.title = title;
        this.abstractText = abstractText;
        this.thumbnail = thumbnail;
        this.commentCount = commentCount;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static PostItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PostItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.post_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PostItemBinding bind(View view) {
        return new PostItemBinding((LinearLayout) view, find(view, R.id.avatar), find(view, R.id.username), find(view, R.id.trust_label), find(view, R.id.title), find(view, R.id.abstract_text), find(view, R.id.thumbnail), find(view, R.id.comment_count));
    }

    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
