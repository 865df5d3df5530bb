/*
 * Continuation that resumes PagingCollector.emit after it suspends, keeping emit's resume label
 * and the result passed in on resumption.
 */
package app.postdetail;

import app.async.PagingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PagingCollector this$0;

    public ResultContinuation(PagingCollector pagingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = pagingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells emit it is being resumed, not called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
