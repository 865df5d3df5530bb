// Stand-in for androidx.compose.runtime.snapshots.SnapshotKt's global state in the Compose internals (not served) that
// R8 merged into app.async.CallbackDispatcher: the lock, the next id and the open ids.
package snapshots;

public final class Snapshots {
    public static final Object lock = new Object();
    public static long nextSnapshotId = 2;
    public static SnapshotIdSet openSnapshots = SnapshotIdSet.EMPTY;

    private Snapshots() {
    }
}
