// Stand-in for Firebase Crashlytics internals (com.google.firebase.crashlytics.internal.common, not served by the
// registry), which the app's R8 build merged into app.integration.Wrapper.
// CrashlyticsController: the reports it holds are sent by its coordinator on its worker's executor; nothing is
// sent anywhere here, so both finish at once.
package crash;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class CrashController {
    public final Coordinator coordinator = new Coordinator();
    public final Worker worker = new Worker();

    public static Task<Void> flushEvents(CrashController controller) {
        return Tasks.forResult(null);
    }

    public static class Coordinator {
        public Task<Void> sendReports(Executor executor, String sessionId) {
            return Tasks.forResult(null);
        }
    }

    public static class Worker {
        public final Executor executor = Executors.newSingleThreadExecutor();
    }
}
