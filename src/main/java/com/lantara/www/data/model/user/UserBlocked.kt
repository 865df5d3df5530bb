/*
 * Describes one blocked entry by its own seq plus a userSeq and username, all required strings.
 */
package com.lantara.www.data.model.user

data class UserBlocked(
    val seq: String,
    val userSeq: String,
    val username: String,
)
