package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.lantara.www.R;

/** View binding of layout/dialog_report_options. */
public final class DialogReportBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout blockListParent;
    public final ConstraintLayout deleteChatParent;
    public final ConstraintLayout reportParent;

    public DialogReportBinding(ConstraintLayout root, ConstraintLayout blockListParent, ConstraintLayout deleteChatParent, ConstraintLayout reportParent) {
        this.root = root;
        this.blockListParent = blockListParent;
        this.deleteChatParent = deleteChatParent;
        this.reportParent = reportParent;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static DialogReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_report_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogReportBinding bind(View view) {
        return new DialogReportBinding((ConstraintLayout) view, find(view, R.id.blockListParent), find(view, R.id.deleteChatParent), find(view, R.id.reportParent));
    }

    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
