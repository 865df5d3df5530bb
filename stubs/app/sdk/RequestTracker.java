// Stand-in for play-services-measurement internals (obfuscated, not served by the registry), which the app's R8
// build merged into app.integration.Wrapper.
// Keeps the last failure of each measurement upload by its key.
package app.sdk;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class RequestTracker {
    public final Map<String, Integer> failures = new HashMap<>();

    public void recordFailure(String key, int status, IOException error, byte[] body, Map headers) {
        synchronized (failures) {
            failures.put(key, status);
        }
    }
}
