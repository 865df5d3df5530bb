// Stand-in for kotlinx.coroutines.Job as the Compose internals (not served) that R8 merged into
// app.async.CallbackDispatcher use it: cancel and a completion handler.
package jobs;

import java.util.concurrent.CancellationException;

import functions.Callback1;

public interface Job {
    void cancel(CancellationException cause);

    Object invokeOnCompletion(Callback1 handler);
}
