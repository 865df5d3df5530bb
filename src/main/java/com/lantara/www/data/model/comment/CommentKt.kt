/*
 * Turns a Comment into a CommentDTO that also carries its author.
 */
@file:JvmName("CommentKt")
package com.lantara.www.data.model.comment

import com.lantara.www.data.model.user.User

    fun Comment.toDTO(user: User): CommentDTO {
        return CommentDTO(seq, content, createdAt, user)
    }
