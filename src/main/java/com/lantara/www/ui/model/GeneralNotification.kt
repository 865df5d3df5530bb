/*
 * Holds one general notification's fields as an immutable value, where link, image, targetData and
 * targetUserSeq may be null.
 */
package com.lantara.www.ui.model

import android.net.Uri

data class GeneralNotification(
    val title: String,
    val content: String,
    val link: Uri?,
    val uid: String,
    val image: String?,
    val categoryKey: String,
    val removeDelivered: Boolean,
    val targetData: String?,
    val targetUserSeq: String?
)
