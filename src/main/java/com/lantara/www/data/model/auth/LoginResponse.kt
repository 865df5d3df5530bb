/*
 * Login result: a session token, its expiry, the user sequence and a new-user flag.
 */
package com.lantara.www.data.model.auth

data class LoginResponse(
    val expireAt: String,
    val token: String,
    val isNewUser: Boolean,
    val userSeq: String
)
