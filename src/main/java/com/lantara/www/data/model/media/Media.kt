package com.lantara.www.data.model.media

/**
 * An uploaded file: type is a MediaType key (1 image, 2 video), uri the local source, urlPath and url where it went.
 */
data class Media(
    val mimeType: String,
    val type: Int,
    val uri: String,
    val urlPath: String = "",
    val url: String? = null,
)
