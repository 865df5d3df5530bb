// Stand-in for the library task that kind 9 of app.tasks.DispatchTask hands to runPending.
package app.pending;

public class PendingTask {
    public Runnable work;

    public static void runPending(PendingTask task) {
        Runnable work = task.work;
        task.work = null;
        if (work != null) {
            work.run();
        }
    }
}
