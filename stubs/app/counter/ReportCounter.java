// Stand-in for Firebase Crashlytics internals (not served by the registry), which the app's R8 build merged into
// app.transport (Crashlytics' ReportQueue).
// OnDemandCounter: counts the on-demand reports recorded and dropped.
package app.counter;

import java.util.concurrent.atomic.AtomicInteger;

public class ReportCounter {
    public final AtomicInteger recorded = new AtomicInteger();
    public final AtomicInteger dropped = new AtomicInteger();
}
