// Stand-in for androidx.collection-style LruCache of the Compose internals (not served) that R8 merged into
// app.async.CallbackDispatcher: a size-bounded map, least recently used first out.
package cache;

import java.util.LinkedHashMap;

public class LruCache {
    private final int maxSize;
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>(16, 0.75f, true);

    public LruCache(int maxSize) {
        this.maxSize = maxSize;
    }

    public synchronized Object get(Object key) {
        return map.get(key);
    }

    /**
     * Accepts null keys and values; androidx LruCache throws.
     */
    public synchronized Object put(Object key, Object value) {
        Object previous = map.put(key, value);
        while (map.size() > maxSize) {
            map.remove(map.keySet().iterator().next());
        }
        return previous;
    }

    public synchronized Object remove(Object key) {
        return map.remove(key);
    }
}
