/*
 * Unlike User, every field here is non-null, including avatarUrl, alongside usernameChanged, phone
 * and flag.
 */
package com.lantara.www.data.model.user

data class UserMe(
    val seq: String,
    val username: String,
    val usernameChanged: Boolean,
    val avatarUrl: String,
    val phone: String,
    val flag: String
)
