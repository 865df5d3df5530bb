// Stand-in for the Facebook SDK's com.facebook.appevents.PersistedEvents as R8 merged it into app.wrappers.WrappedHandler:
// the events read back from disk, by app id pair.
package appevents;

import java.util.HashMap;
import java.util.List;

public final class PersistedEvents {
    public final HashMap<AccessTokenAppIdPair, List<Object>> events = new HashMap<>();
}
