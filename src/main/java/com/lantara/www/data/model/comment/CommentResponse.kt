/*
 * Groups comments, their users, and an optional lastSeq value.
 */
package com.lantara.www.data.model.comment

import com.lantara.www.data.model.user.User

data class CommentResponse(
    val lastSeq: String? = null,
    val comments: List<Comment>,
    val users: List<User>
)
