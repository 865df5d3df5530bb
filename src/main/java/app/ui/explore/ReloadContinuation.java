package app.ui.explore;

import app.async.LoadStateSource;

import app.continuation.Continuation;

import app.coroutines.ContinuationImpl;

public final class ReloadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LoadStateSource source;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as being resumed, so load can tell a resume
        // from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.source.load(null, this);
    }

    public ReloadContinuation(LoadStateSource loadStateSource, Continuation continuation) {
        super(continuation);
        this.source = loadStateSource;
    }
}
