// Stand-in for Crashlytics' MetaDataStore (com.google.firebase.crashlytics.internal.metadata): where
// the user id and the custom keys of a session are written.
package app.sdk;

import java.util.Map;

public interface SdkEventListener {
    void onValueChanged(String sessionId, String userId);

    void onValuesChanged(String sessionId, Map<?, ?> keys, boolean internal);
}
