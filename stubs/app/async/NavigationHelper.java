// Stand-in for Crashlytics' UserMetadata.SerializeableKeysMap: the custom keys waiting to be written
// (kind 6 of app.tasks.DispatchTask writes them).
package app.async;

import app.metadata.PendingValue;
import app.sdk.SdkEntry;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public class NavigationHelper {
    public final AtomicReference<Runnable> pendingRef = new AtomicReference<>(null);
    public final AtomicMarkableReference<SdkEntry> entryRef = new AtomicMarkableReference<>(new SdkEntry(), false);
    public final PendingValue owner;
    /** Whether these are the SDK's internal keys rather than the user's. */
    public final boolean extra;

    public NavigationHelper(PendingValue owner, boolean extra) {
        this.owner = owner;
        this.extra = extra;
    }
}
