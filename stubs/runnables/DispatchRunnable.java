// Stand-in for androidx.paging.AsyncPagingDataDiffer's load-state dispatch runnable (paging internals): hands the
// newest pending state to the listeners on the main thread.
package runnables;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

public class DispatchRunnable implements Runnable {
    public final Object pendingState = new AtomicReference<Object>();
    public final CopyOnWriteArrayList<Function1<Object, Object>> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void run() {
        Object state = ((AtomicReference<?>) pendingState).getAndSet(null);
        if (state != null) {
            for (Function1<Object, Object> listener : listeners) {
                listener.invoke(state);
            }
        }
    }
}
