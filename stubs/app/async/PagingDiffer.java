// Stand-in for androidx.paging.AsyncPagingDataDiffer's load-state dispatch (paging internals R8-merged into
// app.async.CallbackDispatcher).
package app.async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;
import runnables.DispatchRunnable;
import runtime.MutableValueState;

public class PagingDiffer {
    public final MutableValueState deferDispatch = new MutableValueState(Boolean.FALSE);
    public final CopyOnWriteArrayList<Function1<Object, Object>> listeners = new CopyOnWriteArrayList<>();
    public final MutableValueState mainHandler = new MutableValueState(new Handler(Looper.getMainLooper()));
    public final DispatchRunnable dispatchTask = new DispatchRunnable();
}
