// Stand-in for androidx.compose.runtime.snapshots.Snapshot of the Compose internals (not served) that R8 merged into
// app.async.CallbackDispatcher: its id and the ids it cannot see.
package snapshots;

public class Snapshot {
    private final long id;
    public final SnapshotIdSet invalid;

    public Snapshot(long id, SnapshotIdSet invalid) {
        this.id = id;
        this.invalid = invalid;
    }

    public long getId() {
        return id;
    }
}
