/*
 * Completes a crash report's TaskCompletionSource once DataTransport has scheduled the event: an
 * exception fails the task, otherwise the task succeeds with the report. When ReportQueue flagged
 * the report as sent early, the callback first starts a thread that runs an IndexedRunnable over
 * the queue and a latch. It then blocks for up to two seconds on that latch before completing.
 */
package app.transport;

import app.concurrent.IndexedRunnable;
import app.crash.CrashUtils;
import app.crash.ReportWithSession;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class SendResultCallback implements TransportScheduleCallback {

    public final TaskCompletionSource delegate;

    public final ReportQueue queue;

    /**
     * Set by ReportQueue when the report went out within two seconds of the queue's creation.
     */
    public final boolean waitForSend;

    public final ReportWithSession report;

    public SendResultCallback(final ReportQueue queue, final TaskCompletionSource delegate, final boolean waitForSend, final ReportWithSession report) {
        this.queue = queue;
        this.delegate = delegate;
        this.waitForSend = waitForSend;
        this.report = report;
    }

    @Override
    public final void onSchedule(final Exception e) {
        final ReportQueue queue;
        queue = this.queue;

        final TaskCompletionSource delegate;
        delegate = this.delegate;

        if (e != null) {
            // trySetException has no effect if the task is already complete, so a second outcome
            // does not throw.
            delegate.trySetException(e);
            return;
        }

        if (this.waitForSend) {
            final CountDownLatch latch;
            latch = new CountDownLatch(1);

            // The new thread gets the latch, and the wait below ends once the latch reaches zero
            // or two seconds pass, whichever comes first.
            new Thread(new IndexedRunnable(8, queue, latch)).start();

            final TimeUnit unit;
            unit = TimeUnit.SECONDS;

            final ExecutorService executor;
            executor = CrashUtils.executor;

            boolean interruptedFlag;
            interruptedFlag = false;

            // Waits up to two seconds for the latch, restoring the interrupt status afterwards.
            try {
                long deadline;
                // The deadline is fixed before the loop, so an interrupt does not restart the full
                // two seconds. E.g. an interrupt after 0.5 s leaves about 1.5 s for the next wait.
                deadline = unit.toNanos(2);

                deadline = System.nanoTime() + deadline;

                for (;;) {
                    try {
                        latch.await(deadline - System.nanoTime(), TimeUnit.NANOSECONDS);
                        break;
                    } catch (final InterruptedException ignored) {
                        // The interrupt is only remembered, and the loop waits again for whatever
                        // time is left.
                        interruptedFlag = true;
                    }
                }
            } catch (final Throwable throwable) {
                if (interruptedFlag) {
                    Thread.currentThread().interrupt();
                }

                throw throwable;
            }

            // Restores the interrupt status so that code further up this thread still sees it.
            if (interruptedFlag) {
                Thread.currentThread().interrupt();
            }
        }

        // Reached after a successful schedule, whether or not the latch counted down in time.
        delegate.trySetResult(this.report);
    }

}
