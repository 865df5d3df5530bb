package com.lantara.www.data.model.configuration;

import java.util.regex.Pattern;

public final class AppConfigurationsKt {

    // Strips every non-digit character and reads the rest as a number, e.g. "1.2.3" -> 123.
    public static final int formatVersion(String version) {
        // A version with no digits leaves an empty string and parseInt throws; too many digits
        // overflow int and throw as well.
        final Pattern pattern = Pattern.compile("[^0-9]");
        final String digits = pattern.matcher(version).replaceAll("");
        return Integer.parseInt(digits);
    }
}
