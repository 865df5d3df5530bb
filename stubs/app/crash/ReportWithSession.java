// Stand-in for Firebase Crashlytics internals (not served by the registry), which the app's R8 build merged into
// app.transport (Crashlytics' ReportQueue).
// CrashlyticsReportWithSessionId: a report and the session it belongs to.
package app.crash;

import app.report.CrashReport;

public class ReportWithSession {
    public final CrashReport crashReport;
    public final String sessionId;

    public ReportWithSession(CrashReport crashReport, String sessionId) {
        this.crashReport = crashReport;
        this.sessionId = sessionId;
    }
}
