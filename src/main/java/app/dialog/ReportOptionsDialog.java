package app.dialog;

import utils.ViewClickUtils;

import bindings.DialogReportBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

/**
 * Options sheet offering block, report and delete; each choice is passed to the callback and then
 * the dialog closes.
 */
public final class ReportOptionsDialog extends basedialog.BaseDialog {
    public DialogReportBinding binding;
    public final OptionItem options;
    public final Function1 callback;

    public ReportOptionsDialog(Context context, OptionItem options, Function1 callback) {
        super(context, 2132017447);
        this.options = options;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        int visible = 0;
        // Inflated without a parent, so the layout's root params apply only once set as content.
        View view = layoutInflater.inflate(2131492917, null, false);
        // Each required child is looked up in turn; the first missing id is reported
        int missingId = 2131296377;
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296377) != null) {
            missingId = 2131296378;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296378) != null) {
                missingId = 2131296379;
                ConstraintLayout blockLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296379);
                if (blockLayout != null) {
                    missingId = 2131296380;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296380) != null) {
                        missingId = 2131296481;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296481) != null) {
                            missingId = 2131296482;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296482) != null) {
                                missingId = 2131296483;
                                ConstraintLayout deleteLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296483);
                                if (deleteLayout != null) {
                                    missingId = 2131296484;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296484) != null) {
                                        missingId = 2131296502;
                                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296502) != null) {
                                            missingId = 2131296574;
                                            if ((Guideline) ViewBindings.findChildViewById(view, 2131296574) != null) {
                                                missingId = 2131296830;
                                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296830) != null) {
                                                    missingId = 2131296831;
                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296831) != null) {
                                                        missingId = 2131296832;
                                                        ConstraintLayout reportLayout = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                                2131296832);
                                                        if (reportLayout != null) {
                                                            missingId = 2131296835;
                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296835) != null) {
                                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                // The final container is checked last; only if it
                                                                // exists is the binding built.
                                                                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131296884) != null) {
                                                                    // Only the root and the three option rows are kept;
                                                                    // the other children are checked but never stored.
                                                                    this.binding = new DialogReportBinding(rootLayout, blockLayout, deleteLayout, reportLayout);
                                                                    setContentView(rootLayout);
                                                                    DialogReportBinding dialogReportBinding = this.binding;
                                                                    // The binding was just assigned, so these null
                                                                    // checks cannot fail here; they still guard against
                                                                    // an unset field.
                                                                    if (dialogReportBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    View blockListParent = dialogReportBinding.blockListParent;
                                                                    OptionItem optionItem = this.options;
                                                                    // Hidden rows use GONE, so they take no space in the
                                                                    // layout.
                                                                    blockListParent.setVisibility(optionItem.showBlock ? 0 : 8);
                                                                    // Type 0 maps to BLOCK in OptionClickListener, so
                                                                    // the type numbers must stay in step with that
                                                                    // switch.
                                                                    ViewClickUtils.setClickListener(blockListParent, new OptionClickListener(this, 0));
                                                                    DialogReportBinding dialogReportBinding2 = this.binding;
                                                                    if (dialogReportBinding2 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    View reportParent = dialogReportBinding2.reportParent;
                                                                    reportParent.setVisibility(optionItem.showReport ? 0 : 8);
                                                                    ViewClickUtils.setClickListener(reportParent, new OptionClickListener(this, 1));
                                                                    DialogReportBinding dialogReportBinding3 = this.binding;
                                                                    if (dialogReportBinding3 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    View deleteChatParent = dialogReportBinding3.deleteChatParent;
                                                                    // visible holds 0, the VISIBLE value, so this
                                                                    // matches the other two rows.
                                                                    deleteChatParent.setVisibility(!optionItem.showDelete ? 8 : visible);
                                                                    ViewClickUtils.setClickListener(deleteChatParent, new OptionClickListener(this, 2));
                                                                    Window window = getWindow();
                                                                    if (window != null) {
                                                                        // The dialog spans the full width but wraps its
                                                                        // height.
                                                                        window.setLayout(-1, -2);
                                                                    }
                                                                    DialogReportBinding dialogReportBinding4 = this.binding;
                                                                    if (dialogReportBinding4 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ConstraintLayout constraintLayout = dialogReportBinding4.root;
                                                                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                                                    // Type 3 hits the default branch, so tapping outside
                                                                    // the rows only dismisses.
                                                                    ViewClickUtils.setClickListener(constraintLayout, new OptionClickListener(this, 3));
                                                                    return;
                                                                }
                                                                // Reached only when the last container is missing,
                                                                // so that id is reported.
                                                                missingId = 2131296884;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every incomplete layout ends here with the missing view's resource name in the
        // exception.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
