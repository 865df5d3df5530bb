package com.lantara.www.data.model.phone

/**
 * One selectable dialing country: phoneCode holds digits only (e.g. "886"), flag is shown before it.
 */
data class PhoneCountry(
    val seq: String,
    val name: String,
    val phoneCode: String,
    val flag: String,
)
