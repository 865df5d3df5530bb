/*
 * Request body asking for a phone verification code, with the country sequence.
 */
package com.lantara.www.data.model.auth

data class PhoneVerifyCodeRequest(
    val phone: String,
    val countrySeq: String
)
