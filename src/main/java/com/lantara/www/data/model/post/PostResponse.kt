/*
 * Bundles a page of posts with a list of users and an optional lastSeq that defaults to null.
 */
package com.lantara.www.data.model.post

import com.lantara.www.data.model.user.User

data class PostResponse(
    val lastSeq: String? = null,
    val posts: List<Post>,
    val users: List<User>,
)
