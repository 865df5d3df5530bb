package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lantara.www.R;

/** View binding of layout/activity_main. */
public final class MainActivityBinding {
    public final BottomNavigationView bottomNavigation;
    public final ConstraintLayout root;
    public final FragmentContainerView container;

    public MainActivityBinding(BottomNavigationView bottomNavigation, ConstraintLayout root, FragmentContainerView container) {
        this.bottomNavigation = bottomNavigation;
        this.root = root;
        this.container = container;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static MainActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainActivityBinding bind(View view) {
        return new MainActivityBinding(find(view, R.id.bottom_navigation), (ConstraintLayout) view, find(view, R.id.nav_host_fragment_activity_main));
    }

    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
