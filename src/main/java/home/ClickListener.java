package home;

import android.content.Intent;
import android.view.View;

import androidx.navigation.NavOptions;
import androidx.navigation.fragment.FragmentKt;

import com.lantara.www.R;
import com.lantara.www.ui.main.home.HomeFragment;

/**
 * The home screen's buttons: 0 (primary) opens the ask-the-AI sheet, 1 (secondary) picks a photo
 * from the gallery; the picked photo comes back to the screen's launcher callback, which opens the
 * sheet with it.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * The sheet takes the home screen's place in the back stack, so that sharing (which goes back
     * to the explore feed, saving what it leaves) doesn't keep the finished sheets for the Ask tab.
     */
    public static final NavOptions SHEET_OPTIONS = new NavOptions.Builder().setPopUpTo(R.id.nav_zones, true).build();
    public final HomeFragment fragment;
    public final int kind;

    public ClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 0 opens the sheet; every other kind picks a photo.
        switch (this.kind) {
            case 0:
                // The sheet opens with no arguments.
                FragmentKt.findNavController(this.fragment).navigate(R.id.questionMainFragment, null, SHEET_OPTIONS);
                return;
            default:
                // No result is read here; the fragment's launcher callback gets the picked photo.
                this.fragment.activityLauncher.launch(new Intent(Intent.ACTION_PICK).setType("image/*"));
        }
    }
}
