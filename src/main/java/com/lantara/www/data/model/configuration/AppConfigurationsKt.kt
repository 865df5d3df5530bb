@file:JvmName("AppConfigurationsKt")
package com.lantara.www.data.model.configuration;

import java.util.regex.Pattern;

    // Reads the first three dot-separated parts (non-digits stripped, a missing part 0) as base-1000
    // digits, e.g. "1.2.3" -> 1002003, so 1.10.0 orders above 1.9.9 and below 2.0.
    fun formatVersion(version: String): Int {
        // A part with no digits leaves an empty string and parseInt throws.
        val pattern = Pattern.compile("[^0-9]")
        // Splits on dots only and keeps each part's digits. For example, "v1.2-beta.3" gives 1, 2
        // and 3.
        val parts = version.split(".").map { Integer.parseInt(pattern.matcher(it).replaceAll("")) }
        // Parts past the third are dropped. A part above 999 carries into the next, so 1.1000.0
        // gives 2000000, the same as 2.0.0.
        return (parts + listOf(0, 0, 0)).take(3).fold(0) { number, part -> number * 1000 + part }
    }

/** The same, called on the version: `latestVersion.formatVersion()`. */
@JvmName("formatVersionOf")
fun String.formatVersion(): Int = formatVersion(this)
