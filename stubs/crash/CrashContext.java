// Stand-in for Firebase Crashlytics internals (com.google.firebase.crashlytics.internal.common, not served by the
// registry), which the app's R8 build merged into app.integration.Wrapper.
// The holder of the CrashlyticsController a settings continuation works on.
package crash;

public class CrashContext {
    public final CrashController controller;

    public CrashContext(CrashController controller) {
        this.controller = controller;
    }
}
