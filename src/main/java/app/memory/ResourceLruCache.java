/*
 * A Glide LruCache of resources in which each entry counts its resource's own size against the
 * capacity. Evicted resources are reported to the attached Engine, if one is set.
 */
package app.memory;

import com.bumptech.glide.util.LruCache;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.Engine;

public final class ResourceLruCache extends LruCache {
    /**
     * May be null; evictions that happen before it is set are not reported anywhere.
     */
    public Engine engine;

    public ResourceLruCache(long capacity) {
        super(capacity);
    }

    @Override 
    public final int getSize(Object item) {
        Resource resource = (Resource) item;
        if (resource == null) {
            // A null value counts as size 1, so even an empty entry takes up part of the capacity.
            return 1;
        }
        return resource.getSize();
    }

    @Override 
    public final void onItemEvicted(Object key, Object value) {
        Key id = (Key) key;
        Resource resource = (Resource) value;
        Engine resourceEngine = this.engine;
        // The Engine is told only when both it and the evicted resource are present.
        if (resourceEngine == null || resource == null) {
            return;
        }
        resourceEngine.onResourceRemoved(resource);
    }
}
