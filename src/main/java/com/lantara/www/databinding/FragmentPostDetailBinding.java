/*
 * Binds the post detail screen: a ConstraintLayout root with an app bar, a TopToolBar header, the
 * comment RecyclerView, an error text, a message anchor and the comment bar. The first constructor
 * takes every child; the second takes the Java binder's arguments and looks up two children itself
 * before delegating. bind fetches all six children through find and calls the first, so a missing
 * id throws before a binding exists.
 */
package com.lantara.www.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.lantara.www.R;
import com.lantara.www.ui.general.TopToolBar;

/**
 * View binding of layout/fragment_post_detail. The comment list is both list and content; the
 * footer is the "write a comment" bar.
 */
public final class FragmentPostDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppBarLayout appBar;
    public final TopToolBar header;
    public final RecyclerView list;
    public final RecyclerView content;
    public final AppCompatTextView errorState;
    public final View messageAnchor;
    public final ConstraintLayout footer;

    public FragmentPostDetailBinding(ConstraintLayout root, AppBarLayout appBar, TopToolBar header, RecyclerView list, AppCompatTextView errorState, View messageAnchor, ConstraintLayout footer) {
        this.root = root;
        this.appBar = appBar;
        this.header = header;
        this.list = list;
        this.content = list;
        this.errorState = errorState;
        this.messageAnchor = messageAnchor;
        this.footer = footer;
    }

    /**
     * The binding as the Java binder makes it: the root, app bar, comment bar, toolbar, top bar,
     * comment list and voted view; the error state and message anchor are found under the root.
     */
    public FragmentPostDetailBinding(ConstraintLayout root, AppBarLayout appBar, ConstraintLayout footer, TopToolBar header, View topBar, RecyclerView list, View votedView) {
        // find is static, so it can run inside the this(...) call; a missing error_state or
        // message_anchor throws NullPointerException before any field is set.
        this(root, appBar, header, list, (AppCompatTextView) find(root, R.id.error_state), (View) find(root, R.id.message_anchor), footer);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentPostDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since the view is added to it by hand.
     */
    public static FragmentPostDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_post_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPostDetailBinding bind(View view) {
        AppBarLayout appBar = find(view, R.id.appBarLayout);
        TopToolBar header = find(view, R.id.topAppBar);
        // The comment list is read from the viewPager id and must be a RecyclerView, or this
        // assignment throws ClassCastException.
        RecyclerView list = find(view, R.id.viewPager);
        AppCompatTextView errorState = find(view, R.id.error_state);
        View messageAnchor = find(view, R.id.message_anchor);
        // The footer comes from the bottomSheet id and must be a ConstraintLayout.
        ConstraintLayout footer = find(view, R.id.bottomSheet);
        return new FragmentPostDetailBinding((ConstraintLayout) view, appBar, header, list, errorState, messageAnchor, footer);
    }

    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
