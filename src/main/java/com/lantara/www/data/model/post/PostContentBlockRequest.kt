/*
 * Outgoing content block that refers to media by a path instead of a URL.
 */
package com.lantara.www.data.model.post

data class PostContentBlockRequest(
    val aiOverview: String,
    val content: String,
    val mediaMimeType: String? = null,
    val mediaPath: String? = null,
    val mediaType: Int? = null
)
