/*
 * Built with no arguments, it gets deviceType 2, a null token and TokenType.PUSH.
 */
package com.lantara.www.data.model.common

data class UpdateFcmRequest(
    val deviceType: Int = 2,
    val token: String? = null,
    val tokenType: TokenType = TokenType.PUSH
)
