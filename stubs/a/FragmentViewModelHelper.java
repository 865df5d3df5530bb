// Stand-in for the R8-merged holder of AndroidX statics that the app's build placed in package a:
// the members the app calls, each handing on to the real library call it stood for.
package a;

import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class FragmentViewModelHelper {
    private FragmentViewModelHelper() {
    }

    /** Whether the window's decor view fits the system windows (WindowCompat). */
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    /** The navigation controller of the fragment's navigation host. */
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
