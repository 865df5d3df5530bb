@file:JvmName("AppConfigurationsKt")
package com.lantara.www.data.model.configuration;

import java.util.regex.Pattern;

    // Strips every non-digit character and reads the rest as a number, e.g. "1.2.3" -> 123.
    fun formatVersion(version: String): Int {
        // A version with no digits leaves an empty string and parseInt throws; too many digits
        // overflow int and throw as well.
        val pattern = Pattern.compile("[^0-9]")
        val digits = pattern.matcher(version).replaceAll("")
        return Integer.parseInt(digits);
    }

/** The same, called on the version: `latestVersion.formatVersion()`. */
@JvmName("formatVersionOf")
fun String.formatVersion(): Int = formatVersion(this)
