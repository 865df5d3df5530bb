// Stand-in for play-services-measurement internals (obfuscated, not served by the registry), which the app's R8
// build merged into app.integration.Wrapper.
// The network callback of a measurement upload: told when a request failed.
package app.sdk;

import java.io.IOException;
import java.util.Map;

public interface SdkCallback {
    void onRequestFailed(String key, int status, IOException error, byte[] body, Map headers);
}
