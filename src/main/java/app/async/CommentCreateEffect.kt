package app.async

import com.lantara.www.data.model.comment.CommentDTO
import kotlin.coroutines.Continuation

/**
 * A comment was written: as a paging separator generator it puts the new comment before the first
 * loaded item (where before is null), so it shows at the top of the list.
 */
class CommentCreateEffect(private val comment: CommentDTO, continuation: Continuation<*>?) :
    (Any?, Any?, Continuation<Any?>) -> Any? {
    override fun invoke(before: Any?, after: Any?, continuation: Continuation<Any?>): Any? =
        if (before == null && after != null && (after as? CommentDTO)?.seq != comment.seq) comment else null
}
