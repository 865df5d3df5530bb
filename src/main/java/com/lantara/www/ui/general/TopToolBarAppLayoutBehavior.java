/*
 * Makes an app bar behaviour that never starts nested scrolling and never intercepts touches, so
 * neither scrolling content nor dragging can move the bar through this behaviour. bindToAppBar
 * stores the toolbar view, makes it fully opaque and registers a holder for the bar and this
 * behaviour as the bar's offset listener. The no-argument constructor sets enabled to true.
 */
package com.lantara.www.ui.general;

import kotlin.jvm.internal.Intrinsics;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.dialog.AppBarBehaviorHolder;


public final class TopToolBarAppLayoutBehavior extends AppBarLayout.Behavior {
    public View toolbar;
    public boolean enabled;

    public TopToolBarAppLayoutBehavior() {
        this(true);
    }

    public TopToolBarAppLayoutBehavior(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(directTargetChild, "directTargetChild");
        Intrinsics.checkNotNullParameter(target, "target");
        // Returning false refuses every nested scroll, so the bar receives no scroll offsets from
        // content.
        return false;
    }

    public final void bindToAppBar(AppBarLayout bar, View toolbar) {
        this.toolbar = toolbar;
        toolbar.setAlpha(1.0F);
        AppBarBehaviorHolder holder = new AppBarBehaviorHolder(bar, this);
        // The bar keeps its listeners in a list it creates when the first one is added, and adds
        // a listener only when the list does not contain it yet.
        bar.addOnOffsetChangedListener(holder);

    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(ev, "ev");
        // Returning false leaves every touch to the children, so a drag on the bar itself cannot
        // move it.
        return false;
    }
}
