/*
 * A Function0 callback for the two vote buttons of a post row: kind 0 casts a REAL vote and any
 * other kind a FAKE vote on the row's post. Both branches log the same analytics "Click" event.
 * Then they read the holder's view model and bound PostDTO at call time and pass the post's seq to
 * vote. The return value is Unit after a vote and null when no vote was made.
 */
package app.postdetail;

import com.lantara.www.data.model.post.PostDTO;
import com.lantara.www.data.model.post.PostVoteStatus;

import analytics.AnalyticsLogger;

import kotlin.collections.MapsKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class VoteClickListener implements Function0 {
    public final int kind;
    public final PostViewHolder owner;

    public VoteClickListener(PostViewHolder postViewHolder, int kind) {
        this.kind = kind;
        this.owner = postViewHolder;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PostViewHolder postViewHolder = this.owner;
        switch (this.kind) {
            case 0:
                AnalyticsLogger.logEvent("Click", MapsKt.mapOf(new Pair("Button_Name", "Explore_Vote"), new Pair("Page_Name", "Explore"), new Pair("Function", "PostDetail")));
                PostActionViewModel postActionViewModel = postViewHolder.viewModel;
                // Without a view model no vote is cast and null is returned, but the analytics
                // event has already been logged.
                if (postActionViewModel != null) {
                    PostDTO postDTO = postViewHolder.item;
                    // Throws an uninitialized-property exception named "item" if the holder has
                    // not yet been bound to a post.
                    if (postDTO == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("item");
                        throw null;
                    }
                    postActionViewModel.vote(postDTO.getSeq(), PostVoteStatus.REAL);
                    return unit;
                }
                return null;
            default:
                AnalyticsLogger.logEvent("Click", MapsKt.mapOf(new Pair("Button_Name", "Explore_Vote"), new Pair("Page_Name", "Explore"), new Pair("Function", "PostDetail")));
                PostActionViewModel postActionViewModel2 = postViewHolder.viewModel;
                if (postActionViewModel2 != null) {
                    PostDTO postDTO2 = postViewHolder.item;
                    // Same check as in the REAL branch: the holder must already be bound to a
                    // post.
                    if (postDTO2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("item");
                        throw null;
                    }
                    postActionViewModel2.vote(postDTO2.getSeq(), PostVoteStatus.FAKE);
                    return unit;
                }
                return null;
        }
    }
}
