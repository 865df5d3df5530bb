// Stand-in for the Play measurement client that FirebaseAnalytics holds (not served): tasks handed to it
// run later, one after another, on its own worker thread, as the measurement SDK queues them.
package com.google.android.gms.internal.measurement;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class l0_2 {
    /** The analytics object whose state the queued tasks change. */
    public final FirebaseAnalytics owner;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "measurement-worker");
        thread.setDaemon(true);
        return thread;
    });

    public l0_2(FirebaseAnalytics owner) {
        this.owner = owner;
    }

    /** Queues the task on the measurement worker. */
    public void b(Runnable task) {
        worker.execute(task);
    }
}
