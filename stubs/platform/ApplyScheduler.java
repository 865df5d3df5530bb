// Stand-in for the snapshot apply scheduling of androidx.compose.ui.platform (GlobalSnapshotManager) in the Compose
// internals (not served) that R8 merged into app.async.CallbackDispatcher.
package platform;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ApplyScheduler {
    public static final AtomicBoolean scheduled = new AtomicBoolean(false);

    private ApplyScheduler() {
    }
}
