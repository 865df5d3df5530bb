// Stand-in for androidx.compose.runtime.snapshots.ReadonlySnapshot of the Compose internals (not served) that R8
// merged into app.async.CallbackDispatcher: a snapshot with a read observer.
package snapshots;

import kotlin.jvm.functions.Function1;

public class ReadonlySnapshot extends Snapshot {
    public final Function1<Object, Object> readObserver;

    public ReadonlySnapshot(long id, SnapshotIdSet invalid, Function1<Object, Object> readObserver) {
        super(id, invalid);
        this.readObserver = readObserver;
    }
}
