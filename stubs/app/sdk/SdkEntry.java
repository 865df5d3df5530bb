// Stand-in for Crashlytics' KeysMap (com.google.firebase.crashlytics.internal.metadata): the custom
// keys of a session.
package app.sdk;

import java.util.HashMap;
import java.util.Map;

public class SdkEntry {
    public final Map<String, String> values = new HashMap<>();
}
