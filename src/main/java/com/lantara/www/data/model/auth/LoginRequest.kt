/*
 * Login request body; code stays null unless a verification code is sent.
 */
package com.lantara.www.data.model.auth

data class LoginRequest(
    val phone: String,
    val code: String? = null,
)
