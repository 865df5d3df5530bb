/*
 * Function object that turns the inflated report bottom sheet layout into a
 * DialogFragmentBottomSheetReportBinding. invoke looks up each required child in a fixed order and
 * throws NullPointerException naming the first one not found. BIND_FACTORY is a single shared
 * instance usable wherever a View-to-binding function is expected.
 */
package app.postdetail;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.lantara.www.R;
import databinding.ReportBottomSheetBinding;
import databinding.DialogFragmentBottomSheetReportBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ReportSheetBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * The arguments give an arity of 1 plus the owner class, name and JVM signature of the bind
     * method. They feed the reference's reflective description and do not change what invoke does.
     */
    public static final ReportSheetBinder BIND_FACTORY = new ReportSheetBinder(1, ReportBottomSheetBinding.class, "bind", "bind(Landroid/view/View;)Lcom/lantara/www/databinding/DialogFragmentBottomSheetReportBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // missingId always holds the id being checked, so the error at the end names the first missing
        // view.
        int missingId = R.id.bt_report;
        ConstraintLayout submitButton = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.bt_report);
        if (submitButton != null) {
            missingId = R.id.iv_close_report;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_close_report);
            if (appCompatImageView != null) {
                missingId = R.id.lv_horizontal;
                // The lv_horizontal and lv_vertical views must exist but are not passed into the
                // binding.
                if (((Guideline) ViewBindings.findChildViewById(view, R.id.lv_horizontal)) != null) {
                    missingId = R.id.lv_vertical;
                    if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.lv_vertical)) != null) {
                        missingId = R.id.tv_report_title;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_report_title);
                        if (appCompatTextView != null) {
                            missingId = R.id.vw_report_recycler_view;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.vw_report_recycler_view);
                            if (recyclerView != null) {
                                missingId = R.id.vw_root;
                                // The child with id vw_root is a text view and becomes the
                                // binding's report text, while the binding's root is the view
                                // passed in.
                                AppCompatTextView reportText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.vw_root);
                                if (reportText != null) {
                                    // The passed view is the layout root and must be a
                                    // ConstraintLayout, or this cast throws ClassCastException.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                    return new DialogFragmentBottomSheetReportBinding(constraintLayout, appCompatImageView, appCompatTextView, recyclerView, submitButton, reportText);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Forwards the reference metadata unchanged to FunctionReferenceImpl.
     */
    public ReportSheetBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
