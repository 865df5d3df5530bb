/*
 * Carries an optional comment count, which defaults to null when omitted.
 */
package com.lantara.www.ui.model.post

data class PostChangePayload(
    val commentCount: Int? = null
) {
}
