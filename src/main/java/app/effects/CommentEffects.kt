package app.effects

import com.lantara.www.data.model.comment.CommentDTO
import com.lantara.www.ui.model.comment.CommentViewEvent
import kotlin.coroutines.Continuation

/* How a comment event changes a loaded comment list (see PostEffects.kt). */

/** The comment was deleted: it leaves the list (items that are not comments stay). */
class CommentDeletedEffect(private val event: Any, continuation: Continuation<*>?) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(item: Any?, continuation: Continuation<Any?>): Any? =
        (item as? CommentDTO)?.seq != (event as CommentViewEvent.OnDeleted).commentSeq
}

/** The user reported the comment: it leaves the list. */
class CommentReportedEffect(private val event: Any, continuation: Continuation<*>?) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(item: Any?, continuation: Continuation<Any?>): Any? =
        (item as? CommentDTO)?.seq != (event as CommentViewEvent.OnReported).commentSeq
}

/** The user blocked a commenter: every comment of that user leaves the list. */
class CommentUserBlockedEffect(private val event: Any, continuation: Continuation<*>?) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(item: Any?, continuation: Continuation<Any?>): Any? {
        // Items that are not comments stay.
        val comment = item as? CommentDTO ?: return true
        // A comment with no user gives null, so it stays for any non-null userSeq.
        return comment.user?.seq != (event as CommentViewEvent.OnUserBlocked).userSeq
    }
}
