/*
 * Exposes the stored signed-in user as LiveData that follows the preferences entry under
 * keyMeUserInfo. When the live data becomes active, onActive loads the current entry and registers
 * a PreferenceChangeListener, which rereads and sets the value whenever that key changes.
 * onInactive unregisters it. Updates therefore arrive only while the live data is active, and each
 * activation reloads the value to pick up changes made in between.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lantara.www.data.model.user.UserMe;
import com.lantara.www.utils.UserMeLiveDataTypeToken;

public final class SharedPreferenceUserMeLiveData extends MutableLiveData<UserMe> {
    public final Gson gson;
    public final PreferenceChangeListener listener;
    public final SharedPreferences preferences;
    public final String userInfoKey;

    public SharedPreferenceUserMeLiveData(
            SharedPreferences sharedPrefs,
            Gson gson
    ) {
        super();
        Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
        this.preferences = sharedPrefs;
        this.userInfoKey = "keyMeUserInfo";
        // Created once and kept in a field, so the very instance registered in onActive can be
        // unregistered in onInactive. SharedPreferences holds its listeners weakly, so this field
        // also keeps the listener reachable.
        this.listener = new PreferenceChangeListener(this);
        this.gson = gson;
    }

    // Becoming active: load the stored value and start listening for changes.
    @Override
    public final void onActive() {
        SharedPreferences prefs = this.preferences;
        // LiveData calls onActive on the main thread, where setValue must run.
        this.setValue(this.getValueFromPreferences(this.userInfoKey));
        PreferenceChangeListener listener = this.listener;
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    // Becoming inactive: stop listening for changes.
    @Override
    public final void onInactive() {
        PreferenceChangeListener preferenceChangeListener = this.listener;
        SharedPreferences sharedPreferences = this.preferences;
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener);
    }

    public final UserMe getValueFromPreferences(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = this.preferences;
        // A missing entry gives an empty string, which parses to null, so the live data holds null
        // until a user is saved.
        String json = sharedPreferences.getString(key, "");
        TypeToken type = new UserMeLiveDataTypeToken();
        Gson gson = this.gson;
        gson.getClass();
        Object result = gson.fromJson(json, type.getType());
        return (UserMe) result;
    }
}
