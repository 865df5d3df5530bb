package n6;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.lantara.www.R;
import com.lantara.www.ui.main.MainActivity;
import com.lantara.www.ui.main.home.HomeFragment;

/**
 * The home screen's buttons: 0 (primary) goes to the explore feed tab, 1 (secondary) opens the
 * app's system settings, where notifications are turned on or off; the result comes back to the
 * screen's launcher callback.
 */
public final class ClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public ClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                if (this.fragment.getActivity() instanceof MainActivity) {
                    MainActivity.selectTabAndNavigate((MainActivity) this.fragment.getActivity(), 1, R.id.exploreFragment);
                }
                return;
            default: {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", this.fragment.requireContext().getPackageName(), null));
                this.fragment.activityLauncher.launch(intent);
                return;
            }
        }
    }
}
