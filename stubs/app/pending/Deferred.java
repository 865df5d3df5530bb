// Stand-in for the library object holding one pending Runnable that kind 8 of app.tasks.DispatchTask
// runs once and clears.
package app.pending;

public class Deferred {
    public Runnable pendingRunnable;
}
