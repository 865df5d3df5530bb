// Stand-in for play-services-auth's GoogleSignInOptions (not served by the registry). c(String) is the obfuscated
// static the app's merged code calls to read saved options back from their JSON form.
package com.google.android.gms.auth.api.signin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class GoogleSignInOptions {
    public final List<String> scopes = new ArrayList<>();
    public String accountName;
    public String serverClientId;

    public static GoogleSignInOptions c(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        GoogleSignInOptions options = new GoogleSignInOptions();
        JSONArray scopes = object.optJSONArray("scopes");
        if (scopes != null) {
            for (int i = 0; i < scopes.length(); i++) {
                options.scopes.add(scopes.getString(i));
            }
        }
        options.accountName = object.has("accountName") ? object.getString("accountName") : null;
        options.serverClientId = object.has("serverClientId") ? object.getString("serverClientId") : null;
        return options;
    }
}
