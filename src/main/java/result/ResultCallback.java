package result;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.navigation.fragment.FragmentKt;

import com.lantara.www.R;
import com.lantara.www.ui.main.home.HomeFragment;

/**
 * Activity results; kind 19 is the home screen's photo from the gallery: the ask-the-AI sheet opens
 * with it (openGalleryUri), and attaches it. Nothing picked does nothing.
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
        Intent data = ((ActivityResult) result).getData();
        // A cancelled pick comes back with no intent or no URI. Either case returns before any
        // navigation.
        if (data == null || data.getData() == null) {
            return;
        }
        Bundle args = new Bundle();
        // The destination reads the picked URI as a string under "openGalleryUri".
        args.putString("openGalleryUri", data.getData().toString());
        // The owner must be a HomeFragment, or this cast throws. The sheet opens with
        // SHEET_OPTIONS as its navigation options.
        FragmentKt.findNavController((HomeFragment) this.owner).navigate(R.id.questionMainFragment, args, home.ClickListener.SHEET_OPTIONS);
    }
}
