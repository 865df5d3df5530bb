// Stand-in for Crashlytics' SettingsJsonTransform: builds settings from the settings JSON.
package settings;

import org.json.JSONObject;

import shared.MultiCallback;

public interface SettingsParser {
    Settings createPolicyFor(MultiCallback timeProvider, JSONObject json);
}
