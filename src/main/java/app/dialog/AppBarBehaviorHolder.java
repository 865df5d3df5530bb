package app.dialog;

import com.google.android.material.appbar.AppBarLayout;
import com.lantara.www.ui.general.TopToolBarAppLayoutBehavior;

/**
 * Keeps an app bar together with its toolbar behavior.
 */
public final class AppBarBehaviorHolder {
    public final AppBarLayout appBar;
    public final TopToolBarAppLayoutBehavior behavior;

    public AppBarBehaviorHolder(AppBarLayout appBarLayout, TopToolBarAppLayoutBehavior topToolBarAppLayoutBehavior) {
        this.appBar = appBarLayout;
        this.behavior = topToolBarAppLayoutBehavior;
    }
}
