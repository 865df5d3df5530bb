package app.postdetail;

import com.lantara.www.ui.model.post.PostViewEvent;

/**
 * State for the suspended emitViewEvent call.
 */
public final class ReportSuspendContinuation extends S6.c_2 {
    public PostViewEvent event;
    public Object result;
    public int label;
    public final PostActionViewModel this$0;

    public ReportSuspendContinuation(PostActionViewModel postActionViewModel, S6.c_2 continuation) {
        super(continuation);
        this.this$0 = postActionViewModel;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, so emitViewEvent continues from label
        // and does not start over.
        this.label |= Integer.MIN_VALUE;
        return PostActionViewModel.emitViewEvent(this.this$0, null, this);
    }
}
