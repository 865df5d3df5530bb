// Stand-in for androidx.compose.runtime.snapshots.ReadonlySnapshot of the Compose internals (not served) that R8
// merged into app.async.CallbackDispatcher: a snapshot with a read observer.
package snapshots;

import functions.Callback1;

public class ReadonlySnapshot extends Snapshot {
    public final Callback1 readObserver;

    public ReadonlySnapshot(long id, SnapshotIdSet invalid, Callback1 readObserver) {
        super(id, invalid);
        this.readObserver = readObserver;
    }
}
