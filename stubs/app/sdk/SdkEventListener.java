// Stand-in for Crashlytics' metadata-store listener (R8 put it on the app's merged SdkCallbacks): where the
// user id and the custom keys of a session are written when they change. Listeners that ignore them keep the
// no-op defaults.
package app.sdk;

import java.util.Map;

public interface SdkEventListener {
    default void onValueChanged(String sessionId, String userId) {
    }

    default void onValuesChanged(String sessionId, Map<?, ?> keys, boolean internal) {
    }
}
