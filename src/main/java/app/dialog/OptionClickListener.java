/*
 * Handles the taps in ReportOptionsDialog. The type chosen at construction decides which
 * OptionAction, if any, goes to the dialog's callback before the dialog is dismissed.
 */
package app.dialog;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {
    public final int type;
    public final ReportOptionsDialog dialog;

    public OptionClickListener(ReportOptionsDialog reportOptionsDialog, int type) {
        this.type = type;
        this.dialog = reportOptionsDialog;
    }

    @Override 
    public final void onClick(View view) {
        // ReportOptionsDialog attaches type 0 to the block row, 1 to the report row and 2 to the
        // delete row. Type 3, on the root, falls to the default case.
        switch (this.type) {
            case 0:
                {
                    ReportOptionsDialog reportOptionsDialog = this.dialog;
                    // The callback runs before dismiss, so it can still use the dialog while it is
                    // open.
                    reportOptionsDialog.callback.invoke(OptionAction.BLOCK);
                    reportOptionsDialog.dismiss();
                    return;
                }
            case 1:
                {
                    ReportOptionsDialog reportOptionsDialog = this.dialog;
                    reportOptionsDialog.callback.invoke(OptionAction.REPORT);
                    reportOptionsDialog.dismiss();
                    return;
                }
            case 2:
                {
                    ReportOptionsDialog reportOptionsDialog = this.dialog;
                    reportOptionsDialog.callback.invoke(OptionAction.DELETE);
                    reportOptionsDialog.dismiss();
                    return;
                }
            default:
                // No action is reported; a tap here only closes the sheet.
                this.dialog.dismiss();
                return;
        }
    }
}
