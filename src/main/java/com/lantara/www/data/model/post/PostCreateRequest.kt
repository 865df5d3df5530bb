/*
 * Request body for creating a post: a title, a trust score and a list of content blocks.
 */
package com.lantara.www.data.model.post

data class PostCreateRequest(
    val contentBlocks: List<PostContentBlockRequest>,
    val title: String,
    val trustScore: Int
)
