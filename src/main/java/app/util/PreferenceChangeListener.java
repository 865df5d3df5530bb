/*
 * Passes changes of one SharedPreferences key on to the SharedPreferenceUserMeLiveData it was
 * built with. When the changed key equals that object's userInfoKey, it rereads the stored JSON
 * and sets the result as the live data's value. Other keys, and a null key, are ignored.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SharedPreferenceUserMeLiveData liveData;

    public PreferenceChangeListener(
            SharedPreferenceUserMeLiveData liveData
    ) {
        this.liveData = liveData;
    }

    @Override
    public void onSharedPreferenceChanged(
            SharedPreferences preferences,
            String key
    ) {
        if (Intrinsics.areEqual(key, this.liveData.userInfoKey)) {
            String userInfoKey = liveData.userInfoKey;


            liveData.setValue(liveData.getValueFromPreferences(userInfoKey));
        }
    }
}
