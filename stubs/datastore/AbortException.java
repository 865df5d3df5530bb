// Stand-in for kotlinx.coroutines' internal AbortFlowException (not reachable from app code) as R8 merged it: the
// cancellation a collector throws to stop its upstream, marked with the collector that owns it.
package datastore;

import java.util.concurrent.CancellationException;

public final class AbortException extends CancellationException {
    public final Object owner;

    public AbortException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
