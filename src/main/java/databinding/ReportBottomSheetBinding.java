package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lantara.www.R;

/** View binding of layout/dialog_fragment_bottom_sheet_report. */
public final class ReportBottomSheetBinding {
    public final AppCompatImageView closeButton;
    public final AppCompatTextView titleText;
    public final RecyclerView recyclerView;

    public ReportBottomSheetBinding(AppCompatImageView closeButton, AppCompatTextView titleText, RecyclerView recyclerView) {
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

    public View getRoot() {
        return (View) closeButton.getParent();
    }

    public static ReportBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReportBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_fragment_bottom_sheet_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReportBottomSheetBinding bind(View view) {
        return new ReportBottomSheetBinding(find(view, R.id.iv_close_report), find(view, R.id.tv_report_title), find(view, R.id.vw_report_recycler_view));
    }

    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
