// Stand-in for Firebase Crashlytics internals (com.google.firebase.crashlytics.internal.common, not served by the
// registry), which the app's R8 build merged into app.integration.Wrapper.
// The Crashlytics settings a report continuation receives (crashlytics.internal.settings.Settings).
package settings;

public class SettingsData {
    public long expiresAtMillis;
}
