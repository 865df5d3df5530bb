/*
 * Sends crash reports through a Google DataTransport Transport and keeps a rate-limiting state.
 * That state is a single-thread executor whose work queue is a bounded ArrayBlockingQueue sized
 * from the settings' capacity, plus a level that availableCapacity moves up or down over time.
 * sendReport logs the session, wraps the report as an urgent event and schedules it. Completion
 * goes to a SendResultCallback, which settles the caller's TaskCompletionSource. Reports sent
 * within two seconds of the queue's creation are flagged so the callback waits briefly before
 * completing.
 */
package app.transport;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.datatransport.Transport;
import app.counter.ReportCounter;
import app.crash.ReportWithSession;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Priority;
import app.report.CrashReport;
import app.settings.ReportSettings;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ReportQueue {

    /**
     * The executor's work queue. When it holds queueCapacity tasks, availableCapacity treats it as
     * full.
     */
    public final ArrayBlockingQueue pendingQueue;

    /**
     * Read from the settings and truncated to an int for queueCapacity, so e.g. 10.7 gives a queue
     * of 10.
     */
    public final double maxCapacity;

    public final double refillRate;

    /**
     * Length of one level step, in milliseconds. The settings give it in seconds, so e.g. 60
     * becomes 60000.
     */
    public final long intervalMillis;

    public final Transport transport;

    public final ReportCounter onDemandCounter;

    /**
     * Elapsed-realtime clock reading at construction, used for sendReport's two-second window.
     * This clock keeps counting during deep sleep and ignores wall-clock changes.
     */
    public final long startTimeMillis;

    /**
     * One core thread, one maximum thread and a zero keep-alive, so queued tasks run one at a time
     * in arrival order.
     */
    public final ThreadPoolExecutor sendExecutor;

    public final int queueCapacity;

    /**
     * Wall-clock time of the last level change; zero means the clock has not been started yet.
     */
    public long lastUpdateMillis;

    /**
     * The current level, kept between 0 and 100 by availableCapacity.
     */
    public int lastLevel;

    public ReportQueue(final Transport transport, final ReportSettings settings, final ReportCounter onDemandCounter) {
        final double maxCapacity;
        maxCapacity = settings.maxCapacity;

        final long intervalMillis;
        intervalMillis = settings.intervalSeconds * 1000L;

        this.maxCapacity = maxCapacity;

        this.refillRate = settings.refillRate;

        this.intervalMillis = intervalMillis;

        this.transport = transport;

        this.onDemandCounter = onDemandCounter;

        this.startTimeMillis = SystemClock.elapsedRealtime();

        this.queueCapacity = (int) this.maxCapacity;

        this.pendingQueue = new ArrayBlockingQueue(this.queueCapacity);

        this.sendExecutor = new ThreadPoolExecutor(
                1,
                1,
                0L,
                TimeUnit.MILLISECONDS,
                this.pendingQueue
        );

        this.lastLevel = 0;

        this.lastUpdateMillis = 0L;
    }

    // Raises the level while the queue is full and lowers it otherwise, one step per elapsed interval.
    public final int availableCapacity() {
        // The first call starts the clock, so its elapsed time is about zero and the level stays
        // where it was.
        if (lastUpdateMillis == 0) {
            lastUpdateMillis = System.currentTimeMillis();
        }

        int level;
        final long currentTimeMillis;
        final long elapsed;
        elapsed = (currentTimeMillis = System.currentTimeMillis()) - lastUpdateMillis;
        // Whole intervals elapsed since the last change. E.g. 150000 ms with a 60000 ms interval
        // gives 2 steps; if the level then changes, lastUpdateMillis is reset to now and the
        // leftover 30000 ms is dropped.
        level = (int) ( elapsed / intervalMillis);

        // A full queue raises the level by the steps, capped at 100; otherwise the level falls,
        // floored at 0. E.g. from level 3 with 2 steps, a full queue gives 5 and a non-full one
        // gives 1.
        if (this.pendingQueue.size() == queueCapacity)
            level = Math.min(100, lastLevel + level);
        else
            level = Math.max(0, lastLevel - level);

        // The timestamp moves only when the level changes, so while the level stays put, including
        // at 0 or 100, the elapsed time keeps growing.
        if (lastLevel != level) {
            this.lastLevel = level;
            this.lastUpdateMillis = System.currentTimeMillis();
        }

        return level;
    }

    /**
     * Returns once the event is handed to the transport. The delegate is completed later through
     * the callback.
     */
    public final void sendReport(final ReportWithSession report, final TaskCompletionSource delegate) {

        final StringBuilder builder;
        builder = new StringBuilder();

        final String message;
        builder.append("Sending report through Google DataTransport: ");

        final String sessionId;
        sessionId = report.sessionId;

        builder.append(sessionId);

        message = builder.toString();

        // Logs only when the FirebaseCrashlytics tag is enabled at DEBUG level.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null);
        }

        final long now;

        now = SystemClock.elapsedRealtime();

        final long diff;
        diff = now - this.startTimeMillis;

        final boolean shouldWaitForSend;
        // True only within 2000 ms of this queue's creation, e.g. a report sent at 1500 ms sets it
        // and one sent at 2500 ms does not.
        shouldWaitForSend = diff < 2000L;

        final Priority priority;
        priority = Priority.HIGHEST;

        final CrashReport content;
        content = report.crashReport;

        final Event event;
        // An urgent event goes out at Priority.HIGHEST.
        event = Event.ofUrgent(
                content
        );

        final SendResultCallback sendResultCallback;
        sendResultCallback = new SendResultCallback(
                this,
                delegate,
                shouldWaitForSend,
                report
        );

        // The transport calls the callback once scheduling finishes, passing an exception on
        // failure and null on success.
        this.transport.schedule(event, sendResultCallback);
    }

}
