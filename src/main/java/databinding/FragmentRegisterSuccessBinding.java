package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.lantara.www.R;

/** View binding of layout/fragment_register_success. */
public final class FragmentRegisterSuccessBinding {
    public final ConstraintLayout root;
    public final LinearLayout contentLayout;
    public final AppCompatButton startButton;

    public FragmentRegisterSuccessBinding(ConstraintLayout root, LinearLayout contentLayout, AppCompatButton startButton) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.startButton = startButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentRegisterSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRegisterSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_register_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRegisterSuccessBinding bind(View view) {
        return new FragmentRegisterSuccessBinding((ConstraintLayout) view, find(view, R.id.content_layout), find(view, R.id.start_button));
    }

    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
