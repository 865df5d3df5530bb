/*
 * Defines a closed set of comment screen events, so a when over CommentViewEvent can cover every
 * case without an else branch.
 */
package com.lantara.www.ui.model.comment

import com.lantara.www.data.model.comment.CommentDTO

sealed class CommentViewEvent {
    data class OnError(val postSeq: String) : CommentViewEvent()
    data class OnCreated(val commentDTO: CommentDTO) : CommentViewEvent()
    data class OnDeleted(val commentSeq: String) : CommentViewEvent()
    data class OnReported(val commentSeq: String) : CommentViewEvent()
    data class OnUserBlocked(val userSeq: String) : CommentViewEvent()
}
