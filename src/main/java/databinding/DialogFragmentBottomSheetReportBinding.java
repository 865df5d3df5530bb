/*
 * Wraps the report bottom sheet: bind takes the given view as the ConstraintLayout root and looks
 * up the close icon, title, list, submit area and report text under it by id. inflate creates the
 * layout, attaches it only on request, and then binds it, so any lookup failure shows up as an
 * exception from bind.
 */
package databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.lantara.www.R;

/** View binding of layout/dialog_fragment_bottom_sheet_report. */
public final class DialogFragmentBottomSheetReportBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView closeButton;
    public final AppCompatTextView titleText;
    public final RecyclerView recyclerView;
    /**
     * The submit control is a ConstraintLayout (bt_report), so listeners attach to that layout
     * rather than to a button widget.
     */
    public final ConstraintLayout submitButton;
    public final AppCompatTextView reportText;

    public DialogFragmentBottomSheetReportBinding(ConstraintLayout root, AppCompatImageView closeButton, AppCompatTextView titleText, RecyclerView recyclerView, ConstraintLayout submitButton, AppCompatTextView reportText) {
        this.root = root;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
        this.reportText = reportText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static DialogFragmentBottomSheetReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogFragmentBottomSheetReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_fragment_bottom_sheet_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogFragmentBottomSheetReportBinding bind(View view) {
        // Ids map in order to the constructor's parameters: iv_close_report, tv_report_title,
        // vw_report_recycler_view, bt_report, then vw_root for reportText; each find infers its
        // type from that parameter.
        return new DialogFragmentBottomSheetReportBinding((ConstraintLayout) view, find(view, R.id.iv_close_report), find(view, R.id.tv_report_title), find(view, R.id.vw_report_recycler_view), find(view, R.id.bt_report), find(view, R.id.vw_root));
    }

    /**
     * Throws NullPointerException with the resource name when an id is absent.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
