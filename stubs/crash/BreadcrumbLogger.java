// Stand-in for Firebase Crashlytics internals (com.google.firebase.crashlytics.internal.common, not served by the
// registry), which the app's R8 build merged into app.integration.Wrapper.
// CrashlyticsCore's part for breadcrumbs: the time it started and the executor it writes logs on.
package crash;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BreadcrumbLogger {
    public final long startTime = System.currentTimeMillis();
    public final Workers executors = new Workers();
    public final StringBuilder log = new StringBuilder();

    public static class Workers {
        public final ExecutorService background = Executors.newSingleThreadExecutor();
    }
}
