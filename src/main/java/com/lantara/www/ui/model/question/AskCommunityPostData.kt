/*
 * Carries a community post's text, content type, AI overview, trust score and optional media as
 * one Parcelable value.
 */
package com.lantara.www.ui.model.question

import android.os.Parcelable
import com.lantara.www.data.model.media.Media
import com.lantara.www.data.model.post.PostContentType
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from these constructor properties, so each one must be a
 * parcelable type.
 */
@Parcelize
data class AskCommunityPostData(
    val content: String,
    val type: PostContentType,
    val aiOverview: String,
    val trustScore: Int,
    val media: Media? = null,
) : Parcelable
