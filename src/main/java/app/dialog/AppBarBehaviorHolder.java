package app.dialog;

import com.google.android.material.appbar.AppBarLayout;
import com.lantara.www.ui.general.TopToolBarAppLayoutBehavior;

/**
 * Keeps an app bar together with its toolbar behavior.
 */
public final class AppBarBehaviorHolder implements AppBarLayout.OnOffsetChangedListener {
    public final AppBarLayout appBar;
    public final TopToolBarAppLayoutBehavior behavior;

    public AppBarBehaviorHolder(AppBarLayout appBarLayout, TopToolBarAppLayoutBehavior topToolBarAppLayoutBehavior) {
        this.appBar = appBarLayout;
        this.behavior = topToolBarAppLayoutBehavior;
    }

    /**
     * Fades the toolbar out as the bar collapses (fully opaque when expanded) and keeps the
     * behavior enabled until the bar is fully collapsed, so a new view can restore that state.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        float fraction = range == 0 ? 0.0F : Math.min(1.0F, Math.abs(verticalOffset) / (float) range);
        if (this.behavior.toolbar != null) {
            this.behavior.toolbar.setAlpha(1.0F - fraction);
        }
        this.behavior.enabled = fraction < 1.0F;
    }
}
