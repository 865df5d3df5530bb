/*
 * A dialog in the bottom-sheet theme that shows a confirm-layout binding as its content at
 * wrap-content size. A tap on the root view dismisses it through a DismissListener. The second
 * constructor rebinds the other binding's root view, so both binding types go through the same
 * setup.
 */
package app.dialog;

import com.lantara.www.R;

import utils.ViewClickUtils;

import bindings.DialogConfirmBinding;

import basedialog.BaseDialog;

import tasks.DismissListener;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetDialog extends BaseDialog {
    public final DialogConfirmBinding binding;

    public BottomSheetDialog(Context context, DialogConfirmBinding dialogConfirmBinding) {
        super(context, R.style.BottomSheetDialogTheme);
        this.autoDismiss = true;
        this.binding = dialogConfirmBinding;
    }

    /** The same dialog over the other binding of layout dialog_confirm (the post and comment menus build that one). */
    public BottomSheetDialog(Context context, app.binding.DialogConfirmBinding dialogConfirmBinding) {
        // Only the root view is passed on, and bind builds a fresh binding of this package's type
        // over it.
        this(context, DialogConfirmBinding.bind(dialogConfirmBinding.rootView));
    }

    @Override 
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DialogConfirmBinding dialogConfirmBinding = this.binding;
        setContentView((LinearLayout) dialogConfirmBinding.root);
        Window window = getWindow();
        if (window != null) {
            // The size is applied after setContentView; if there is no window, the size step is
            // skipped.
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        LinearLayout linearLayout = (LinearLayout) dialogConfirmBinding.root;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
        // The listener covers the whole root, so a tap anywhere on the content that no child
        // consumes reaches it.
        ViewClickUtils.setClickListener(linearLayout, new DismissListener(6, this));
    }
}
