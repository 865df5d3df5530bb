package com.lantara.www.data.model.media

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An uploaded file: its mime type, kind (MediaTypeKt.KEY_IMAGE 1, KEY_VIDEO 2), the uploaded uri,
 * the storage path it was put under and, once known, the public url.
 */
@Parcelize
data class Media(
    val mimeType: String,
    val type: Int,
    val uri: String,
    val urlPath: String = "",
    val url: String? = null,
) : Parcelable
