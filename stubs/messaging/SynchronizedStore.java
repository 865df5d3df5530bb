// Stand-in for Firebase Messaging's RequestDeduplicator (in-flight token requests by key, locked on
// itself), used by app.ui.main.MultiEventHandler.
package messaging;

import androidx.collection.ArrayMap;

public final class SynchronizedStore {
    public final ArrayMap entries = new ArrayMap();
}
