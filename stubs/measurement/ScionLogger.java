// Stand-in for play-services-measurement's internal event logger (obfuscated zz*, not served) that R8 merged into
// app.wrappers.WrappedHandler: keeps the events it is given.
package measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class ScionLogger {
    public final List<Bundle> events = new ArrayList<>();

    public synchronized void logEvent(String origin, String name, Bundle params, boolean adReporting, boolean checkConsent, long timestamp) {
        Bundle event = params == null ? new Bundle() : new Bundle(params);
        event.putString("_o", origin);
        event.putString("_n", name);
        event.putLong("_ts", timestamp);
        events.add(event);
    }
}
