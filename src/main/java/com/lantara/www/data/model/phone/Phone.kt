package com.lantara.www.data.model.phone

/**
 * The signed-in user's phone, kept as JSON under keyMeUserPhone.
 */
data class Phone(
    val phoneCode: String,
    val phoneNumber: String,
)
