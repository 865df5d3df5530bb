// Stand-in for the Material/AppCompat popup owner that the app's merged animator listener (kind 1 of
// app.tasks.MultiAnimatorUpdateListener) reaches: the view the popup is anchored to.
package app.popup;

import android.view.View;

public class PopupHolder {
    public View anchorView;

    public PopupHolder(View anchorView) {
        this.anchorView = anchorView;
    }
}
