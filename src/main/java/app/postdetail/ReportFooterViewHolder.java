package app.postdetail;

import M1.m0_2;

import android.view.View;

/**
 * Holds the loading footer view; it stores no state.
 */
public final class ReportFooterViewHolder extends m0_2 {
    public ReportFooterViewHolder(View view) {
        super(view);
    }
}
