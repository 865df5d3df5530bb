package app.postdetail

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import com.lantara.www.data.model.comment.CommentDTO
import com.lantara.www.data.model.comment.CommentSeparator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The paged comments as the list shows them: a separator row between two neighbouring comments
 * (CommentAdapter view type 2).
 */
fun withCommentSeparators(comments: Flow<PagingData<Any>>): Flow<PagingData<Any>> =
    comments.map { page ->
        page.insertSeparators { before: Any?, after: Any? ->
            if (before is CommentDTO && after is CommentDTO) CommentSeparator() else null
        }
    }
