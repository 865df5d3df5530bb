// Stand-in for play-services-measurement's internal service (obfuscated zz*, not served) that R8 merged into
// app.wrappers.WrappedHandler: its scion (diagnostics), event logger and worker scheduler.
package measurement;

import android.util.Log;

import app.sdk.TaskScheduler;

public class MeasurementService {
    public Scion scion = new Scion();
    public final ScionLogger logger = new ScionLogger();
    private final TaskScheduler scheduler = new TaskScheduler();

    public TaskScheduler scheduler() {
        return scheduler;
    }

    public static class Scion {
        public Diagnostics diagnostics = new Diagnostics();
    }

    public static class Diagnostics {
        public final ErrorLog errors = new ErrorLog();
    }

    public static class ErrorLog {
        public void log(String origin, String message) {
            Log.e("FA", message + ": " + origin);
        }
    }
}
