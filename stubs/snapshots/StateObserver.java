// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateObserver of the Compose internals (not served) that R8
// merged into app.async.CallbackDispatcher.
package snapshots;

public class StateObserver {
    public final Object lock = new Object();
    public Object currentScopeMap;
}
