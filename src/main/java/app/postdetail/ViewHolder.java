/*
 * A plain RecyclerView holder that only wraps the item view, adding no fields or binding logic.
 */
package app.postdetail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View view) {
        super(view);
    }
}
