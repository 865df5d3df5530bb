/*
 * Carries a username and an avatar path for an update, each defaulting to null when omitted.
 */
package com.lantara.www.data.model.user

data class UpdateUserMeRequest(
    val username: String? = null,
    val avatarPath: String? = null,
)
