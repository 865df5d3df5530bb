package A4;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.NotificationManagerCompat;

import com.lantara.www.ui.main.MainActivity;
import com.lantara.www.ui.main.home.HomeFragment;

/**
 * Activity results; kind 19 is the home screen's return from the system settings: the stored
 * notification setting follows what the user chose there.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final int kind;
    public final Object owner;

    public ResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onActivityResult(Object result) {
        HomeFragment fragment = (HomeFragment) this.owner;
        if (!(fragment.getActivity() instanceof MainActivity)) {
            return;
        }
        MainActivity activity = (MainActivity) fragment.getActivity();
        boolean enabled = NotificationManagerCompat.from(activity).areNotificationsEnabled();
        activity.getViewModel().setNotificationEnabledPreference(enabled);
    }
}
