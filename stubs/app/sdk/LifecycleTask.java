// Stand-in for play-services-measurement's internal (obfuscated zz*) classes, which the registry does not serve; the app's
// R8 build merged copies of them into app.sdk. Only what app.sdk calls, doing the plain work its name says.
// A component that may be deferred until its host starts it.
package app.sdk;

public abstract class LifecycleTask extends core.Component {
    public LifecycleTask(ComponentHost host) {
        super(host);
    }

    public abstract boolean isDeferred();
}
