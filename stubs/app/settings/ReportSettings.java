// Stand-in for Firebase Crashlytics internals (not served by the registry), which the app's R8 build merged into
// app.transport (Crashlytics' ReportQueue).
// Settings: the on-demand upload rate (reports per minute), backoff base and backoff step (seconds).
package app.settings;

public class ReportSettings {
    public double maxCapacity = 10;
    public double refillRate = 1.2;
    public long intervalSeconds = 60;
}
