package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.lantara.www.R;

/** View binding of layout/item_phone_country. */
public final class PhoneCountryItemBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final AppCompatTextView text;

    public PhoneCountryItemBinding(ConstraintLayout root, ConstraintLayout container, AppCompatTextView text) {
        this.root = root;
        this.container = container;
        this.text = text;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static PhoneCountryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PhoneCountryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_phone_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PhoneCountryItemBinding bind(View view) {
        return new PhoneCountryItemBinding((ConstraintLayout) view, (ConstraintLayout) view, find(view, R.id.text_country));
    }

    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
