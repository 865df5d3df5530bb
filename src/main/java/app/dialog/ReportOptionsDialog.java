/*
 * A bottom-sheet dialog offering block, report and delete rows. onCreate inflates
 * dialog_report_options by hand and checks that each required child exists. If one is missing, it
 * throws a NullPointerException naming the first missing id. Otherwise it builds a
 * DialogReportBinding from the root and the three row layouts, shows or hides each row from the
 * OptionItem flags, and gives each row an OptionClickListener. That listener hands the matching
 * OptionAction to the callback and then dismisses. Taps on the root dismiss with no action, and
 * the window fills the parent's width at wrap-content height.
 */
package app.dialog;

import com.lantara.www.R;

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
import android.view.ViewGroup;

public final class ReportOptionsDialog extends basedialog.BaseDialog {
    /**
     * Null until onCreate assigns it, so each read there is guarded and throws
     * UninitializedPropertyAccessException on null.
     */
    public DialogReportBinding binding;
    public final OptionItem options;
    /**
     * Receives exactly one OptionAction per row tap, just before the dialog closes.
     */
    public final Function1 callback;

    public ReportOptionsDialog(Context context, OptionItem options, Function1 callback) {
        super(context, R.style.BottomSheetDialogTheme);
        this.options = options;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and without attaching, so the dialog's window layout set further
        // down decides the sheet's size.
        View view = layoutInflater.inflate(R.layout.dialog_report_options, null, false);
        // Each required child is looked up in turn; the first missing id is reported
        int missingId = R.id.blockListArrow;
        // The arrows, icons, texts, drag handle and guideline are checked for presence only; the
        // binding keeps just the root and the three parent rows.
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.blockListArrow) != null) {
            missingId = R.id.blockListIcon;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.blockListIcon) != null) {
                missingId = R.id.blockListParent;
                // Kept, because the binding needs this row to toggle its visibility and attach its
                // listener.
                ConstraintLayout blockLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.blockListParent);
                if (blockLayout != null) {
                    missingId = R.id.blockListText;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.blockListText) != null) {
                        missingId = R.id.deleteChatArrow;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.deleteChatArrow) != null) {
                            missingId = R.id.deleteChatIcon;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.deleteChatIcon) != null) {
                                missingId = R.id.deleteChatParent;
                                ConstraintLayout deleteLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.deleteChatParent);
                                if (deleteLayout != null) {
                                    missingId = R.id.deleteChatText;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.deleteChatText) != null) {
                                        missingId = R.id.drag_handle;
                                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.drag_handle) != null) {
                                            missingId = R.id.guideline;
                                            if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline) != null) {
                                                missingId = R.id.reportArrow;
                                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.reportArrow) != null) {
                                                    missingId = R.id.reportIcon;
                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.reportIcon) != null) {
                                                        missingId = R.id.reportParent;
                                                        ConstraintLayout reportLayout = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                                R.id.reportParent);
                                                        if (reportLayout != null) {
                                                            missingId = R.id.reportText;
                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.reportText) != null) {
                                                                // The inflated root itself must be a
                                                                // ConstraintLayout; any other root type throws
                                                                // ClassCastException here.
                                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                // The sheet_content container is the last check. If
                                                                // it is absent, missingId is set to it below and
                                                                // control falls through to the throw.
                                                                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.sheet_content) != null) {
                                                                    // Only the root and the three row parents go into
                                                                    // the binding; all the other children were looked up
                                                                    // just to confirm they exist.
                                                                    this.binding = new DialogReportBinding(rootLayout, blockLayout, deleteLayout, reportLayout);
                                                                    // The content is set before the rows are configured,
                                                                    // and before the window size is applied further
                                                                    // down.
                                                                    setContentView(rootLayout);
                                                                    DialogReportBinding dialogReportBinding = this.binding;
                                                                    if (dialogReportBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    View blockListParent = dialogReportBinding.blockListParent;
                                                                    OptionItem optionItem = this.options;
                                                                    // A false flag makes the row GONE, which removes it
                                                                    // from the layout instead of leaving a blank gap.
                                                                    blockListParent.setVisibility(optionItem.showBlock ? View.VISIBLE : View.GONE);
                                                                    // Type 0 maps to BLOCK. The listener is attached
                                                                    // even to a hidden row, but a GONE view receives no
                                                                    // taps.
                                                                    ViewClickUtils.setClickListener(blockListParent, new OptionClickListener(this, 0));
                                                                    DialogReportBinding dialogReportBinding2 = this.binding;
                                                                    if (dialogReportBinding2 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    View reportParent = dialogReportBinding2.reportParent;
                                                                    // Report row: shown only when showReport is true.
                                                                    reportParent.setVisibility(optionItem.showReport ? View.VISIBLE : View.GONE);
                                                                    // Type 1 maps to REPORT.
                                                                    ViewClickUtils.setClickListener(reportParent, new OptionClickListener(this, 1));
                                                                    DialogReportBinding dialogReportBinding3 = this.binding;
                                                                    if (dialogReportBinding3 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    View deleteChatParent = dialogReportBinding3.deleteChatParent;
                                                                    // The condition is written negated, but the mapping
                                                                    // matches the other rows: showDelete true gives
                                                                    // VISIBLE.
                                                                    deleteChatParent.setVisibility(!optionItem.showDelete ? View.GONE : View.VISIBLE);
                                                                    // Type 2 maps to DELETE.
                                                                    ViewClickUtils.setClickListener(deleteChatParent, new OptionClickListener(this, 2));
                                                                    Window window = getWindow();
                                                                    if (window != null) {
                                                                        // Full width and wrap height, applied after
                                                                        // setContentView; if there is no window, the size
                                                                        // step is skipped.
                                                                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                                    }
                                                                    DialogReportBinding dialogReportBinding4 = this.binding;
                                                                    if (dialogReportBinding4 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ConstraintLayout constraintLayout = dialogReportBinding4.root;
                                                                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                                                    // Type 3 hits the listener's default case, so a tap
                                                                    // on the root only dismisses and reports no action.
                                                                    ViewClickUtils.setClickListener(constraintLayout, new OptionClickListener(this, 3));
                                                                    // Returning here skips the missing-view throw that
                                                                    // follows the nested checks.
                                                                    return;
                                                                }
                                                                // Reached only when every other child was found and
                                                                // sheet_content alone is missing.
                                                                missingId = R.id.sheet_content;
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
        // Turns the id into its full resource name, in the package:id/entry form, for the error
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        // onCreate always ends in this throw when any required child is absent, so the dialog
        // never shows a partial sheet.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
