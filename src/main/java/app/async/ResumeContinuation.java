/*
 * Continuation that stores the value it is resumed with and calls delegate.collectFlow again,
 * passing itself.
 */
package app.async;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.wrappers.WrappedHandler;

public final class ResumeContinuation extends ContinuationImpl {
    public final WrappedHandler delegate;
    public WrappedHandler caller;
    public Object input;
    public int stateFlags;

    public ResumeContinuation(WrappedHandler delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // The sign bit (Integer.MIN_VALUE) is set and the other bits of stateFlags are kept,
        // before the call re-enters collectFlow with a null first argument.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.delegate.collectFlow(null, this);
    }
}
