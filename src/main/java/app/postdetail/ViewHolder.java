package app.postdetail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Adds nothing to the base holder; it only binds the given view.
 */
public final class ViewHolder extends ViewHolder {
    public ViewHolder(View view) {
        super(view);
    }
}
