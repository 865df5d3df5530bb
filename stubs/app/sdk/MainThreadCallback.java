// Stand-in for play-services-measurement's internal (obfuscated zz*) classes, which the registry does not serve; the app's
// R8 build merged copies of them into app.sdk. Only what app.sdk calls, doing the plain work its name says.
// The callback a main-thread task posts to its handler: running it wakes whoever waits on the task.
package app.sdk;

public class MainThreadCallback implements Runnable {
    public final Object task;

    public MainThreadCallback(Object task) {
        this.task = task;
    }

    @Override
    public void run() {
        synchronized (task) {
            task.notifyAll();
        }
    }
}
