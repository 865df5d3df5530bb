package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.lantara.www.R;

/** View binding of layout/item_report. */
public final class ReportCategoryItemBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView checkView;
    public final AppCompatTextView nameText;

    public ReportCategoryItemBinding(ConstraintLayout rootView, AppCompatImageView checkView, AppCompatTextView nameText) {
        this.rootView = rootView;
        this.checkView = checkView;
        this.nameText = nameText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ReportCategoryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReportCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReportCategoryItemBinding bind(View view) {
        return new ReportCategoryItemBinding((ConstraintLayout) view, find(view, R.id.iv_check), find(view, R.id.tv_name));
    }

    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
