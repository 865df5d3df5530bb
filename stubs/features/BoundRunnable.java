// Stand-in for play-services-measurement's internal (obfuscated zz*) classes, which the registry does not serve; the app's
// R8 build merged copies of them into app.sdk. Only what app.sdk calls, doing the plain work its name says.
// A runnable bound to the object it works for; running it marks that object's work as done.
package features;

public class BoundRunnable implements Runnable {
    public final Object target;
    public volatile boolean ran;

    public BoundRunnable(Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        ran = true;
    }
}
