/*
 * Shows a simple dialog layout at wrap-content size in the confirm theme. Two DialogClickListener
 * instances drive it. Type 0 on the root only dismisses; type 1 on the confirm button runs the
 * optional ConfirmAction and then dismisses.
 */
package app.dialog;

import com.lantara.www.R;

import utils.ViewClickUtils;

import bindings.DialogSimpleBinding;

import basedialog.BaseDialog;

import actions.ConfirmAction;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialog extends BaseDialog {
    public final DialogSimpleBinding binding;
    /**
     * May be null; DialogClickListener checks it before calling perform.
     */
    public final ConfirmAction callback;

    public ConfirmDialog(Context context, DialogSimpleBinding dialogSimpleBinding, ConfirmAction confirmAction) {
        super(context, R.style.ConfirmDialogTheme);
        this.autoDismiss = true;
        this.binding = dialogSimpleBinding;
        this.callback = confirmAction;
    }

    @Override 
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DialogSimpleBinding dialogSimpleBinding = this.binding;
        setContentView((LinearLayout) dialogSimpleBinding.root);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        LinearLayout linearLayout = (LinearLayout) dialogSimpleBinding.root;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
        // Type 0 only closes the dialog, for taps on the root that no child consumes.
        ViewClickUtils.setClickListener(linearLayout, new DialogClickListener(this, 0));
        // Type 1 runs the callback first and then dismisses. The button's own listener takes its
        // taps, so they never reach the root's type 0 handler.
        ViewClickUtils.setClickListener((AppCompatTextView) dialogSimpleBinding.confirmButton, new DialogClickListener(this, 1));
    }
}
