// Stand-in for play-services-measurement's internal (obfuscated zz*) classes, which the registry does not serve; the app's
// R8 build merged copies of them into app.sdk. Only what app.sdk calls, doing the plain work its name says.
// The host of the measurement components: it owns the worker scheduler.
package app.sdk;

public class ComponentHost {
    public TaskScheduler scheduler = new TaskScheduler();

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkInitialized(Object component) {
        ensureInitialized(component);
    }
}
