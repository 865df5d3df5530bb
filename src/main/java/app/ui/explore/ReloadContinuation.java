/*
 * Continuation frame for PostFeedSource.load. On resume, it stores the result, sets the sign bit
 * of label, and calls load(null, this) again with itself as the continuation.
 */
package app.ui.explore;

import app.feed.source.PostFeedSource;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PostFeedSource source;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps label's low bits. Example: 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.source.load(null, this);
    }

    public ReloadContinuation(PostFeedSource loadStateSource, Continuation continuation) {
        super(continuation);
        this.source = loadStateSource;
    }
}
