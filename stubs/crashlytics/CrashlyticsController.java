// Stand-in for Firebase Crashlytics' com.google.firebase.crashlytics.internal.common.CrashlyticsController (not served),
// as R8 merged it into app.wrappers.WrappedHandler: only what its startup continuation uses.
package crashlytics;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class CrashlyticsController {
    public final ReportingCoordinator reportingCoordinator = new ReportingCoordinator();
    public final Workers workers = new Workers();
    public final TaskCompletionSource<Void> unsentReportsHandled = new TaskCompletionSource<>();
    public int appExceptionEvents;

    /** Counts the application exit events seen at startup (the stand-in records none). */
    public static void logAppExceptionEvents(CrashlyticsController controller) {
        controller.appExceptionEvents++;
    }

    /** Sends the reports kept on disk; the stand-in keeps none. */
    public static class ReportingCoordinator {
        public void sendReports(Executor executor, String sessionId) {
        }
    }

    /** The Crashlytics worker threads. */
    public static class Workers {
        public final Executor common = Executors.newSingleThreadExecutor();
    }
}
