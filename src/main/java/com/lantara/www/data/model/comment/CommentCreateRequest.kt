/*
 * Holds only the content string of a comment to create.
 */
package com.lantara.www.data.model.comment

data class CommentCreateRequest(
    val content: String
)
