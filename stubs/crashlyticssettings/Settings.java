// Stand-in for Firebase Crashlytics' com.google.firebase.crashlytics.internal.settings.Settings (not served).
package crashlyticssettings;

public class Settings {
}
