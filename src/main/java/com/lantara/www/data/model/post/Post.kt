package com.lantara.www.data.model.post

/**
 * One post as the server sends it (GET /v1/posts): voteStatus is the viewer's vote key, abstract may be "".
 */
data class Post(
    val seq: String,
    val userSeq: String,
    val title: String,
    val abstract: String,
    val contentBlocks: List<PostContentBlock>? = null,
    val thumbnailUrl: String? = null,
    val publishedAt: String,
    val fakeCount: Int,
    val commentCount: Int,
    val realCount: Int,
    val trustScore: Int,
    val voteStatus: Int,
)
