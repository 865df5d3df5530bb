package bindings;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of layout/fragment_me_profile, which holds no views the code reads. */
public final class FragmentMeProfileBinding {
    public FragmentMeProfileBinding() {
    }

    public static FragmentMeProfileBinding bind(View view) {
        // The cast only checks that the root is a ConstraintLayout. The binding keeps no reference
        // to it.
        ConstraintLayout root = (ConstraintLayout) view;
        return new FragmentMeProfileBinding();
    }
}
