package app.memory;

import lru.LruCacheBase;

import keys.CacheKey;

import engine.CachedResource;
import engine.ResourceEngine;

/**
 * Size-bounded LRU of engine resources; evicted entries go back to the engine's recycler when one
 * is attached.
 */
public final class ResourceLruCache extends LruCacheBase {
    public ResourceEngine engine;

    public ResourceLruCache(long capacity) {
        super(capacity);
    }

    @Override 
    public final int sizeOf(Object obj) {
        CachedResource resource = (CachedResource) obj;
        // A null entry still counts as one unit, so capacity accounting never sees zero or a null
        // dereference.
        if (resource == null) {
            return 1;
        }
        return resource.getSize();
    }

    @Override 
    public final void onItemEvicted(Object obj, Object obj2) {
        CacheKey id = (CacheKey) obj;
        CachedResource resource = (CachedResource) obj2;
        ResourceEngine resourceEngine = this.engine;
        // Eviction before an engine is assigned, or of a null value, is silently dropped instead
        // of recycled.
        if (resourceEngine == null || resource == null) {
            return;
        }
        resourceEngine.resourceRecycler.recycle(resource, true);
    }
}
