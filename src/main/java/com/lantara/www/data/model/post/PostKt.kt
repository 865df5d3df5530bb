/*
 * Maps a Post and its author to a PostDTO, turning the voteStatus key into a PostVoteStatus via
 * fromKey.
 */
@file:JvmName("PostKt")
package com.lantara.www.data.model.post

import com.lantara.www.data.model.user.User

    fun Post.toDTO(user: User): PostDTO {
        return PostDTO(seq, title, abstract, contentBlocks, thumbnailUrl, publishedAt, fakeCount, commentCount, realCount, trustScore, PostVoteStatus.Companion.fromKey(voteStatus), user)
    }
