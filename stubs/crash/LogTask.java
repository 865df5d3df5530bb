// Stand-in for Firebase Crashlytics internals (com.google.firebase.crashlytics.internal.common, not served by the
// registry), which the app's R8 build merged into app.integration.Wrapper.
// CrashlyticsCore.log's runnable: writes one timestamped line to the logger's log.
package crash;

public class LogTask implements Runnable {
    public final BreadcrumbLogger logger;
    public final long elapsed;
    public final String message;
    public final int kind;

    public LogTask(BreadcrumbLogger logger, long elapsed, String message, int kind) {
        this.logger = logger;
        this.elapsed = elapsed;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (logger.log) {
            logger.log.append(elapsed).append(' ').append(message).append('\n');
        }
    }
}
