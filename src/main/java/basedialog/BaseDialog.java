package basedialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The app's plain dialogs (same role as base.BaseDialog): a themed dialog that, when autoDismiss
 * is set, also closes on a touch outside it or on back.
 */
public class BaseDialog extends AppCompatDialog {
    public boolean autoDismiss;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Applied on every onStart, so a change to autoDismiss takes effect the next time the
        // dialog is shown.
        setCancelable(autoDismiss);
        setCanceledOnTouchOutside(autoDismiss);
    }
}
