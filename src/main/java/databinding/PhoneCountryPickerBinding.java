package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.lantara.www.R;

/** View binding of layout/dialog_phone_country_picker. */
public final class PhoneCountryPickerBinding {
    public final ConstraintLayout root;
    public final CardView cardMain;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;

    public PhoneCountryPickerBinding(ConstraintLayout root, CardView cardMain, RecyclerView recyclerView, ConstraintLayout rootLayout) {
        this.root = root;
        this.cardMain = cardMain;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static PhoneCountryPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PhoneCountryPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_phone_country_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PhoneCountryPickerBinding bind(View view) {
        return new PhoneCountryPickerBinding((ConstraintLayout) view, find(view, R.id.card_main), find(view, R.id.recycler_country), (ConstraintLayout) view);
    }

    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
