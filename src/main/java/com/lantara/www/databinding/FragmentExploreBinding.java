package com.lantara.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lantara.www.R;

/** View binding of layout/fragment_explore. */
public final class FragmentExploreBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appBarLayout;
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;
    public final View loadingView;
    public final View dividerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final AppBarLayout appBar;
    public final View toolbar;
    public final RecyclerView list;
    public final RecyclerView postRecyclerView;
    public final View emptyState;
    public final SwipeRefreshLayout refresh;

    public FragmentExploreBinding(CoordinatorLayout root, AppBarLayout appBarLayout, AppCompatImageView imageView, RecyclerView recyclerView, View loadingView, View dividerView, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
        this.dividerView = dividerView;
        this.swipeRefresh = swipeRefresh;
        this.appBar = appBarLayout;
        this.toolbar = root.findViewById(R.id.root_layout);
        this.list = recyclerView;
        this.postRecyclerView = recyclerView;
        this.emptyState = root.findViewById(R.id.empty_state);
        this.refresh = swipeRefresh;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static FragmentExploreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentExploreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_explore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentExploreBinding bind(View view) {
        return new FragmentExploreBinding((CoordinatorLayout) view, find(view, R.id.appBarLayout), find(view, R.id.explore_logo), find(view, R.id.explore_list), find(view, R.id.loading_view), find(view, R.id.shadow_view), find(view, R.id.swipe_refresh));
    }

    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
