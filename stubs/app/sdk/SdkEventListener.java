// Stand-in for Crashlytics' metadata-store listener (R8 put it on the app's merged SdkCallbacks): user
// data and key data written when they change. Listeners that ignore them keep the no-op defaults.
package app.sdk;

import java.util.Map;

public interface SdkEventListener {
    default void onValueChanged(String key, Object value) {
    }

    default void onValuesChanged(String key, Map values, Object extra) {
    }
}
