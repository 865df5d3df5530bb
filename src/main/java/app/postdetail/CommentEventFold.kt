package app.postdetail

import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.filter
import androidx.paging.insertHeaderItem
import com.lantara.www.data.model.comment.CommentDTO
import com.lantara.www.ui.model.comment.CommentViewEvent

/**
 * Folds the comment changes made on this screen into the paged comments from the server, in the
 * order they happened: a created comment goes on top (the newest first), a deleted or reported one
 * leaves the list, and so do all comments of a blocked user.
 */
class CommentEventFold : suspend (PagingData<Any>, List<CommentViewEvent>) -> PagingData<Any> {
    /**
     * The whole event list is folded over the given state in order, so a comment created and then
     * deleted ends up removed. Removal matches CommentDTO seqs only, so other items stay. With
     * FULLY_COMPLETE, a created comment appears only once the start of the list is fully loaded.
     */
    override suspend fun invoke(state: PagingData<Any>, events: List<CommentViewEvent>): PagingData<Any> =
        events.fold(state) { page, event ->
            when (event) {
                is CommentViewEvent.OnCreated ->
                    page.insertHeaderItem(TerminalSeparatorType.FULLY_COMPLETE, event.commentDTO)
                is CommentViewEvent.OnDeleted ->
                    page.filter { !(it is CommentDTO && it.seq == event.commentSeq) }
                is CommentViewEvent.OnReported ->
                    page.filter { !(it is CommentDTO && it.seq == event.commentSeq) }
                is CommentViewEvent.OnUserBlocked ->
                    page.filter { !(it is CommentDTO && it.user?.seq == event.userSeq) }
                is CommentViewEvent.OnError -> page
            }
        }
}
