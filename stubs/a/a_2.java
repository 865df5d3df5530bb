// Stand-in for the R8-merged static holder that the app's build placed in package a: the member the app
// calls, handing on to the real library call it stood for.
package a;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class a_2 {
    private a_2() {
    }

    /** The navigation controller of the fragment's navigation host. */
    public static NavController h(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
