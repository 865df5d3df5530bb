// Stand-in for a library-internal FlowCollector wrapper (androidx.datastore / kotlinx flow operator) merged by R8 into
// app.wrappers.WrappedHandler: hands each value on to the downstream collector.
package datastore;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ForwardingCollector implements FlowCollector<Object> {
    private final FlowCollector<Object> downstream;
    public final int kind;

    public ForwardingCollector(FlowCollector<Object> downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return downstream.emit(value, continuation);
    }
}
