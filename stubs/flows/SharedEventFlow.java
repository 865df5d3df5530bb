// Stand-in for kotlinx.coroutines MutableSharedFlow as used by the Compose internals (not served) that R8 merged into
// app.async.CallbackDispatcher: keeps the values it is given.
package flows;

import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Unit;

public class SharedEventFlow {
    public final ConcurrentLinkedQueue<Object> emitted = new ConcurrentLinkedQueue<>();

    /**
     * Always true here, but MutableSharedFlow's tryEmit can return false when its buffer is full.
     */
    public boolean tryEmit(Object value) {
        emitted.offer(value == null ? Unit.INSTANCE : value);
        return true;
    }
}
