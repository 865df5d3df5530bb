package app.util;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SharedPreferenceUserMeLiveData this$0;

    public PreferenceChangeListener(
            SharedPreferenceUserMeLiveData sharedPreferenceUserMeLiveData
    ) {
        this.this$0 = sharedPreferenceUserMeLiveData;
    }

    @Override
    public void onSharedPreferenceChanged(
            SharedPreferences preferences,
            String key
    ) {
        // Changes to other keys are ignored. A null key, which is sent when preferences are
        // cleared, never matches.
        if (Intrinsics.areEqual(key, this.this$0.userInfoKey)) {
            SharedPreferenceUserMeLiveData sharedPreferenceUserMeLiveData = this.this$0;
            String userInfoKey = sharedPreferenceUserMeLiveData.userInfoKey;


            // Re-reads and re-parses the stored JSON and publishes it through the LiveData.
            sharedPreferenceUserMeLiveData.setValue(sharedPreferenceUserMeLiveData.getValueFromPreferences(userInfoKey));
        }
    }
}
