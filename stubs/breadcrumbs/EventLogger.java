// Stand-in for Firebase Crashlytics internals (com.google.firebase.crashlytics.internal.common, not served by the
// registry), which the app's R8 build merged into app.integration.Wrapper.
// BreadcrumbSource: the receiver breadcrumbs go to is registered here.
package breadcrumbs;

import crash.BreadcrumbReceiver;

public interface EventLogger {
    void registerAnalyticsReceiver(BreadcrumbReceiver receiver);
}
