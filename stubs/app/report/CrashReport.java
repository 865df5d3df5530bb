// Stand-in for Firebase Crashlytics internals (not served by the registry), which the app's R8 build merged into
// app.transport (Crashlytics' ReportQueue).
// CrashlyticsReport: the report sent as an event's payload.
package app.report;

public class CrashReport {
    public String sdkVersion;
    public String installationUuid;
}
