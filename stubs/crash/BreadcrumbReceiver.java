// Stand-in for Firebase Crashlytics internals (com.google.firebase.crashlytics.internal.common, not served by the
// registry), which the app's R8 build merged into app.integration.Wrapper.
// The breadcrumb handler analytics events are handed to: it writes through its logger.
package crash;

public class BreadcrumbReceiver {
    public final BreadcrumbLogger logger;

    public BreadcrumbReceiver(BreadcrumbLogger logger) {
        this.logger = logger;
    }
}
