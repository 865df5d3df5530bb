// Stand-in for the R8-merged holder of AndroidX statics that the app's build placed in package helpers:
// the members the app calls, each handing on to the real library call it stood for.
package helpers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentViewModelHelper {
    private FragmentViewModelHelper() {
    }

    /** Hilt's view model factory of the fragment, over the given default. */
    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    /** The navigation controller of the fragment's navigation host. */
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
