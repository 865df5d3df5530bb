// Stand-in for androidx.compose.ui.text.platform.SynchronizedObject (Compose internals, not served): a plain monitor
// object.
package sync;

public final class SyncLock {
}
