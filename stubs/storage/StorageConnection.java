// Stand-in for androidx.datastore.core.StorageConnection (DataStore internals, R8-merged into
// app.async.CallbackDispatcher).
package storage;

public class StorageConnection {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
