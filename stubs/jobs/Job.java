// Stand-in for kotlinx.coroutines.Job as the Compose internals (not served) that R8 merged into
// app.async.CallbackDispatcher use it: cancel and a completion handler.
package jobs;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

public interface Job {
    void cancel(CancellationException cause);

    Object invokeOnCompletion(Function1<Object, Object> handler);
}
