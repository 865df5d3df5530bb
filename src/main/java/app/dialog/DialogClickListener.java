/*
 * One click listener class serves both ConfirmDialog actions, and the type chosen at construction
 * decides which one runs.
 */
package app.dialog;

import actions.ConfirmAction;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final ConfirmDialog dialog;

    public DialogClickListener(ConfirmDialog confirmDialog, int type) {
        this.type = type;
        this.dialog = confirmDialog;
    }

    @Override 
    public final void onClick(View view) {
        // Only 0 means a plain dismiss; every other value takes the confirm path.
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                {
                    ConfirmDialog confirmDialog = this.dialog;
                    ConfirmAction confirmAction = confirmDialog.callback;
                    // A null callback skips straight to dismiss. Because dismiss comes after
                    // perform, an exception from perform leaves the dialog open.
                    if (confirmAction != null) {
                        confirmAction.perform();
                    }
                    confirmDialog.dismiss();
                    return;
                }
        }
    }
}
