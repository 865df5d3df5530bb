// Stand-in for androidx.datastore.core.DataStoreImpl (internals, R8-merged into app.async.CallbackDispatcher): its in-
// memory cache and lazy storage connection.
package datastore;

import lang.UninitializedValue;
import storage.StorageConnection;

public class StoreImpl {
    public final Cache cache = new Cache();
    public final LazyConnection connection = new LazyConnection();

    /** The last state the store holds. */
    public static class Cache {
        public Object state;

        public synchronized void tryUpdate(Object newState) {
            state = newState;
        }
    }

    /** The storage connection, created on first use; currentValue is UninitializedValue.INSTANCE until then. */
    public static class LazyConnection {
        public Object currentValue = UninitializedValue.INSTANCE;

        public synchronized Object getValue() {
            if (currentValue == UninitializedValue.INSTANCE) {
                currentValue = new StorageConnection();
            }
            return currentValue;
        }
    }
}
