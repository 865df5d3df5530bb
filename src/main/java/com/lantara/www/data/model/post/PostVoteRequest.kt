/*
 * Carries one required boolean vote, real, which has no default, so every caller must set it.
 */
package com.lantara.www.data.model.post

data class PostVoteRequest(
    val real: Boolean
)
