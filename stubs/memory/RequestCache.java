// Stand-in for androidx.compose.ui.text.font.TypefaceRequestCache of the Compose internals (not served) that R8 merged
// into app.async.CallbackDispatcher: results by request, under a lock.
package memory;

import cache.LruCache;
import sync.SyncLock;

public class RequestCache {
    public final Object lock = new SyncLock();
    public final Object results = new LruCache(16);
}
