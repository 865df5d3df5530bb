package app.effects

import com.lantara.www.data.model.post.PostDTO
import com.lantara.www.data.model.post.PostVoteStatus
import com.lantara.www.ui.model.post.PostViewEvent
import kotlin.coroutines.Continuation

/*
 * How one post or comment event changes a loaded page item. Each effect is the body of a paging
 * transform (PagingDataTransforms.map or filter): it is called with the item and a continuation,
 * never suspends, and returns the changed item (map) or whether the item stays (filter).
 */

/** A vote on the post: its status changes, the old vote is taken back and the new one counted. */
class VoteStatusChangedEffect(private val event: Any, continuation: Continuation<*>?) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(item: Any?, continuation: Continuation<Any?>): Any? {
        // Every item must be a PostDTO. Any other item type throws here, unlike the comment
        // effects, which let such items through.
        val post = item as PostDTO
        val changed = event as PostViewEvent.OnVoteStatusChanged
        // Another post, or the same vote again, is returned as is, so counts never move twice for
        // one vote.
        if (post.seq != changed.postSeq || post.voteStatus == changed.voteStatus) return post
        var real = post.realCount
        var fake = post.fakeCount
        when (post.voteStatus) {
            // Both counts are clamped at 0 so a stale count cannot go negative. For example, real
            // 0 with status REAL stays 0 when the vote moves to FAKE.
            PostVoteStatus.REAL -> real = maxOf(0, real - 1)
            PostVoteStatus.FAKE -> fake = maxOf(0, fake - 1)
            else -> Unit
        }
        // A status other than REAL or FAKE only takes the old vote back.
        when (changed.voteStatus) {
            PostVoteStatus.REAL -> real += 1
            PostVoteStatus.FAKE -> fake += 1
            else -> Unit
        }
        // copy leaves the original item unchanged, so paging sees a new object.
        return post.copy(voteStatus = changed.voteStatus, realCount = real, fakeCount = fake)
    }
}

/** Comments were written or deleted on the post: its comment count moves by plusCount. */
class CommentCountChangedEffect(private val event: Any, continuation: Continuation<*>?) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(item: Any?, continuation: Continuation<Any?>): Any? {
        val post = item as PostDTO
        val changed = event as PostViewEvent.OnCommentCountChanged
        if (post.seq != changed.postSeq) return post
        // Example: a count of 2 with plusCount -3 gives 0, not -1.
        return post.copy(commentCount = maxOf(0, post.commentCount + changed.plusCount))
    }
}

/** The post was deleted: it leaves the list. */
class PostDeletedEffect(private val event: Any, continuation: Continuation<*>?) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(item: Any?, continuation: Continuation<Any?>): Any? =
        (item as PostDTO).seq != (event as PostViewEvent.OnDeleted).postSeq
}

/** The user reported the post: it leaves the list. */
class PostReportedEffect(private val event: Any, continuation: Continuation<*>?) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(item: Any?, continuation: Continuation<Any?>): Any? =
        (item as PostDTO).seq != (event as PostViewEvent.OnReported).postSeq
}

/** The post can no longer be read (e.g. it failed to load): it leaves the list. */
class PostFilteredEffect(private val event: Any, continuation: Continuation<*>?) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(item: Any?, continuation: Continuation<Any?>): Any? =
        (item as PostDTO).seq != (event as PostViewEvent.OnFiltered).postSeq
}

/** The user blocked the author: every post of that author leaves the list. */
class PostUserBlockedEffect(private val event: Any, continuation: Continuation<*>?) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(item: Any?, continuation: Continuation<Any?>): Any? =
        (item as PostDTO).user?.seq != (event as PostViewEvent.OnUserBlocked).userSeq
}

