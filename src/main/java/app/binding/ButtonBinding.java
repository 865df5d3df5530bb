package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import com.lantara.www.R;

/** View binding of layout/fragment_register_success that keeps its start button. */
public final class ButtonBinding {
    public final AppCompatButton button;

    public ButtonBinding(AppCompatButton button) {
        this.button = button;
    }

    public View getRoot() {
        return (View) button.getParent();
    }

    public static ButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_register_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ButtonBinding bind(View view) {
        return new ButtonBinding(find(view, R.id.start_button));
    }

    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
