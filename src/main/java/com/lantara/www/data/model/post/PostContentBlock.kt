/*
 * One section of a post's body: text, an overview string and optional media details.
 */
package com.lantara.www.data.model.post

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostContentBlock(
    val aiOverview: String,
    val content: String,
    @SerializedName("seq")
    val mediaSeq: String? = null,
    val mediaAspectRatio: String? = null,
    val mediaMimeType: String? = null,
    val mediaType: Int? = null,
    val mediaUrl: String? = null
) : Parcelable
