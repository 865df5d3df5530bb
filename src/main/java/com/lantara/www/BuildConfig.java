package com.lantara.www;

/**
 * The build's settings (a Gradle build would generate this class). BASE_URL is the backend's address:
 * the system property app.baseUrl, or a loopback default.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.lantara.www";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.1.2";
    public static final String BASE_URL = System.getProperty("app.baseUrl", "http://127.0.0.1:8080/");
}
