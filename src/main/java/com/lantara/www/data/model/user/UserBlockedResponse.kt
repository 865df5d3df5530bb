/*
 * Wraps a required, non-null list of UserBlocked entries.
 */
package com.lantara.www.data.model.user

data class UserBlockedResponse(
    val blockedUsers: List<UserBlocked>,
)
