package tasks;

import android.app.Dialog;
import android.view.View;

/** Click listeners that close a dialog; kind 6 is a tap on a confirm sheet's background. */
public final class DismissListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DismissListener(int kind, Dialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Kind 6 and every other kind alike just dismiss the dialog.
        switch (this.kind) {
            case 6:
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
