/*
 * A post as received, with fake and real vote counts, a vote status, and an optional body and
 * author.
 */
package com.lantara.www.data.model.post

import android.os.Parcelable
import com.lantara.www.data.model.user.User
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so a post can be passed between Android components; publishedAt stays a raw string
 * and is not parsed here.
 */
@Parcelize
data class PostDTO (
    val seq: String,
    val title: String,
    val abstract: String,
    val contentBlocks: List<PostContentBlock>? = null,
    val thumbnailUrl: String? = null,
    val publishedAt: String,
    val fakeCount: Int,
    val commentCount: Int,
    val realCount: Int,
    val trustScore: Int,
    val voteStatus: PostVoteStatus,
    val user: User? = null
    ) : Parcelable
