// Stand-in for the Facebook SDK's com.facebook.internal.FacebookDialogFragment (facebook-common, not served), as R8
// merged it into app.wrappers.WrappedHandler: the dialog fragment hosting a web dialog.
package shared;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;

public class WebDialogFragment extends DialogFragment {
    public Activity getHostActivity() {
        return requireActivity();
    }
}
