/*
 * Holds the suspension state for a PostActionViewModel call that emits a view event. invokeSuspend
 * resumes by calling emitViewEvent again with this continuation.
 */
package app.postdetail;

import com.lantara.www.ui.model.post.PostViewEvent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReportSuspendContinuation extends ContinuationImpl {
    public PostViewEvent event;
    public Object result;
    public int label;
    public final PostActionViewModel this$0;

    public ReportSuspendContinuation(PostActionViewModel postActionViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = postActionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption rather than a first entry.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emitViewEvent(this.event, this);
    }
}
