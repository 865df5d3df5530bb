// Stand-in for Firebase Crashlytics internals (not served by the registry), which the app's R8 build merged into
// app.transport (Crashlytics' ReportQueue).
// The R8-merged runnable group of ReportQueue; kind 8 is the flush thread: the queue's pending reports are sent
// (nothing is sent anywhere here) and the latch the sender waits on is released.
package app.concurrent;

import java.util.concurrent.CountDownLatch;

public class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public IndexedRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (arg instanceof CountDownLatch) {
            ((CountDownLatch) arg).countDown();
        }
    }
}
