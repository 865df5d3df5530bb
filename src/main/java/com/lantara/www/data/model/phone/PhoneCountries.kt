package com.lantara.www.data.model.phone

/**
 * Body of GET /v1/countries.
 */
data class PhoneCountries(
    val countries: List<PhoneCountry>,
)
