/*
 * Folds a list of view events into a PagingData, in list order, so each transform wraps the result
 * of the one before. Kind 0 handles PostViewEvent: vote-status and comment-count changes go
 * through map, while deleted, reported, filtered and user-blocked events go through filter. Any
 * other kind handles CommentViewEvent: a created comment goes to insertSeparators, and deleted,
 * reported and user-blocked events go through filter. invoke builds a new instance and runs the
 * body at once, returning the final PagingData.
 */
package app.ui.explore;

import app.async.CommentCreateEffect;
import androidx.paging.TerminalSeparatorType;
import androidx.paging.PagingData;
import app.effects.PagingDataTransforms;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import com.lantara.www.data.model.comment.CommentDTO;
import com.lantara.www.ui.model.comment.CommentViewEvent;
import com.lantara.www.ui.model.post.PostViewEvent;

import java.util.Iterator;
import java.util.List;

import app.effects.CommentCountChangedEffect;
import app.effects.CommentDeletedEffect;
import app.effects.CommentReportedEffect;
import app.effects.CommentUserBlockedEffect;
import app.effects.PostDeletedEffect;
import app.effects.PostFilteredEffect;
import app.effects.PostReportedEffect;
import app.effects.PostUserBlockedEffect;
import app.effects.VoteStatusChangedEffect;

public final class ViewEventHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Starting PagingData, set by invoke before invokeSuspend runs.
     */
    public PagingData state;
    /**
     * Events to apply, in order; an empty list returns state unchanged.
     */
    public List events;
    /**
     * 0 selects post events; any other value selects comment events.
     */
    public final int kind;

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // Rethrows if the body is resumed with a failure result.
                ResultKt.throwOnFailure(obj);
                PagingData viewState = this.state;
                // Example: [OnVoteStatusChanged, OnDeleted] yields filter(map(state)); unmatched
                // events add no layer.
                Iterator it = this.events.iterator();
                while (it.hasNext()) {
                    PostViewEvent postViewEvent = (PostViewEvent) it.next();
                    Intrinsics.checkNotNullParameter(viewState, "<this>");
                    Intrinsics.checkNotNullParameter(postViewEvent, "event");
                    PagingData updated;
                    if (postViewEvent instanceof PostViewEvent.OnVoteStatusChanged) {
                        updated = PagingDataTransforms.map(viewState, new VoteStatusChangedEffect(postViewEvent, null));
                    } else if (postViewEvent instanceof PostViewEvent.OnCommentCountChanged) {
                        updated = PagingDataTransforms.map(viewState, new CommentCountChangedEffect(postViewEvent, null));
                    } else if (postViewEvent instanceof PostViewEvent.OnDeleted) {
                        updated = PagingDataTransforms.filter(viewState, new PostDeletedEffect(postViewEvent, null));
                    } else if (postViewEvent instanceof PostViewEvent.OnReported) {
                        updated = PagingDataTransforms.filter(viewState, new PostReportedEffect(postViewEvent, null));
                    } else if (postViewEvent instanceof PostViewEvent.OnFiltered) {
                        updated = PagingDataTransforms.filter(viewState, new PostFilteredEffect(postViewEvent, null));
                    } else if (postViewEvent instanceof PostViewEvent.OnUserBlocked) {
                        updated = PagingDataTransforms.filter(viewState, new PostUserBlockedEffect(postViewEvent, null));
                    } else {
                        // Null marks a post event type this branch does not handle.
                        updated = null;
                    }
                    // 처리하지 않는 이벤트는 현재 상태를 유지
                    if (updated == null) {
                        continue;
                    }
                    viewState = updated;
                }
                return viewState;
            default:
                ResultKt.throwOnFailure(obj);
                PagingData commentState = this.state;
                Iterator it2 = this.events.iterator();
                while (it2.hasNext()) {
                    CommentViewEvent commentViewEvent = (CommentViewEvent) it2.next();
                    Intrinsics.checkNotNullParameter(commentState, "<this>");
                    Intrinsics.checkNotNullParameter(commentViewEvent, "event");
                    // No null marker is needed here: an unmatched comment event simply leaves
                    // commentState as it is.
                    if (commentViewEvent instanceof CommentViewEvent.OnCreated) {
                        CommentDTO commentDTO = ((CommentViewEvent.OnCreated) commentViewEvent).getCommentDTO();
                        // FULLY_COMPLETE makes Paging add a separator at a list end only once that
                        // end is fully loaded.
                        TerminalSeparatorType terminalSeparatorType = TerminalSeparatorType.FULLY_COMPLETE;
                        Intrinsics.checkNotNullParameter(terminalSeparatorType, "terminalSeparatorType");
                        Intrinsics.checkNotNullParameter(commentDTO, "item");
                        // Each OnCreated adds another insertSeparators layer, so two creates wrap
                        // the state twice.
                        commentState = PagingDataTransforms.insertSeparators(commentState, terminalSeparatorType, new CommentCreateEffect(commentDTO, null));
                    } else if (commentViewEvent instanceof CommentViewEvent.OnDeleted) {
                        commentState = PagingDataTransforms.filter(commentState, new CommentDeletedEffect(commentViewEvent, null));
                    } else if (commentViewEvent instanceof CommentViewEvent.OnReported) {
                        commentState = PagingDataTransforms.filter(commentState, new CommentReportedEffect(commentViewEvent, null));
                    } else if (commentViewEvent instanceof CommentViewEvent.OnUserBlocked) {
                        commentState = PagingDataTransforms.filter(commentState, new CommentUserBlockedEffect(commentViewEvent, null));
                    }
                }
                // Returns the last layered PagingData, or the input itself when no event matched.
                return commentState;
        }
    }

    /**
     * Copies the arguments into a new instance, so this one's state and events stay untouched. The
     * body never suspends, so the PagingData comes back directly.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        PagingData viewState = (PagingData) obj;
        List events = (List) obj2;
        Continuation continuation = (Continuation) obj3;
        switch (kind) {
            case 0: {
                // Arity 3 matches Function3; the new instance keeps kind 0.
                ViewEventHandler handler = new ViewEventHandler(3, continuation, 0);
                handler.state = viewState;
                handler.events = events;
                return handler.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                // Any kind other than 0 becomes 1, which takes the same comment path.
                ViewEventHandler handler = new ViewEventHandler(3, continuation, 1);
                handler.state = viewState;
                handler.events = events;
                return handler.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * super receives the arity and the completion continuation.
     */
    public ViewEventHandler(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }
}
