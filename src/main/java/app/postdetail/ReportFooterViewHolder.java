/*
 * Plain holder for the footer row that keeps only the inflated view passed in.
 */
package app.postdetail;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;

public final class ReportFooterViewHolder extends ViewHolder {
    public ReportFooterViewHolder(View view) {
        super(view);
    }
}
