// Stand-in for datatransport's Uploader (its event store and client-health metrics store), used by
// app.ui.main.MultiEventHandler.
package storage;

public final class StoreHolder {
    public final Object store;
    public final Object metricsStore;

    public StoreHolder(Object store, Object metricsStore) {
        this.store = store;
        this.metricsStore = metricsStore;
    }
}
