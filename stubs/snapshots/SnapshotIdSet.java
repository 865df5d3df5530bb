// Stand-in for androidx.compose.runtime.snapshots.SnapshotIdSet of the Compose internals (not served) that R8 merged
// into app.async.CallbackDispatcher: an immutable set of snapshot ids.
package snapshots;

import java.util.TreeSet;

public final class SnapshotIdSet {
    public static final SnapshotIdSet EMPTY = new SnapshotIdSet(new TreeSet<>());

    private final TreeSet<Long> ids;

    private SnapshotIdSet(TreeSet<Long> ids) {
        this.ids = ids;
    }

    public SnapshotIdSet set(long id) {
        TreeSet<Long> copy = new TreeSet<>(ids);
        copy.add(id);
        return new SnapshotIdSet(copy);
    }

    public boolean get(long id) {
        return ids.contains(id);
    }
}
