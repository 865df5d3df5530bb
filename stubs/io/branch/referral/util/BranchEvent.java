// Stand-in for the Branch SDK's event, a cloud service that can't be had here: logged events are kept
// in memory (Branch would send them to its servers).
package io.branch.referral.util;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class BranchEvent {
    public static final List<BranchEvent> logged = new ArrayList<>();

    public final String name;
    public final JSONObject customData = new JSONObject();

    public BranchEvent(String name) {
        this.name = name;
    }

    public BranchEvent addCustomDataProperty(String key, String value) {
        try {
            customData.put(key, value);
        } catch (JSONException ignored) {
            // a null key is not kept
        }
        return this;
    }

    public boolean logEvent(Context context) {
        synchronized (logged) {
            logged.add(this);
        }
        return true;
    }
}
