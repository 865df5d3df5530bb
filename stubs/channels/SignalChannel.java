// Stand-in for a kotlinx.coroutines Channel of signals used by the Compose internals (not served) that R8 merged into
// app.async.CallbackDispatcher: offers never block.
package channels;

import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Unit;

public class SignalChannel {
    public final ConcurrentLinkedQueue<Object> signals = new ConcurrentLinkedQueue<>();

    public Object trySend(Object signal) {
        signals.offer(signal);
        return Unit.INSTANCE;
    }
}
