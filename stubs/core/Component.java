// Stand-in for play-services-measurement's internal (obfuscated zz*) classes, which the registry does not serve; the app's
// R8 build merged copies of them into app.sdk. Only what app.sdk calls, doing the plain work its name says.
// Base of a measurement component: it keeps the host it belongs to; prepare() is the check a
// subclass runs before it works.
package core;

public abstract class Component {
    public final Object host;

    public Component(Object host) {
        this.host = host;
    }

    public void prepare() {
    }
}
