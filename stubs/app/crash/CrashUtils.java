// Stand-in for Firebase Crashlytics internals (not served by the registry), which the app's R8 build merged into
// app.transport (Crashlytics' ReportQueue).
// Crashlytics' Utils: the shared executor its blocking waits run against.
package app.crash;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CrashUtils {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
}
