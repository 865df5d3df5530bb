// Stand-in for an unidentified library object whose pending result a job's completion handler
// (app.async.CallbackDispatcher kind 2) completes.
package app.async;

public class FetchSession {
    public final PendingResult pendingResult = new PendingResult();

    /** The result waited for: completed once. */
    public static class PendingResult {
        public volatile boolean completed;
        public volatile Object value;

        public synchronized boolean complete(Object value, boolean failed) {
            if (completed) return false;
            this.value = value;
            completed = true;
            return true;
        }
    }
}
