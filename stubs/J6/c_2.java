// Stand-in for Branch's V2 event request (J6.c_2): the event's name and data as the request body.
package J6;

import android.content.Context;

import H6.u_2;
import H6.z_2;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;

public final class c_2 extends z_2 {
    public c_2(Context context, u_2 path, String name, HashMap<String, String> customData, JSONObject standardProperties,
               JSONObject customProperties, List<?> contentItems) {
        // contentItems is ignored; Branch's event request sends content items.
        super(path, body(name, customData, standardProperties, customProperties));
    }

    private static JSONObject body(String name, HashMap<String, String> customData, JSONObject standard, JSONObject custom) {
        JSONObject body = new JSONObject();
        try {
            body.put("name", name);
            body.put("custom_data", custom);
            body.put("event_data", standard);
            for (String key : customData.keySet()) {
                body.put(key, customData.get(key));
            }
        } catch (JSONException ignored) {
            // a key that can't be put is left out
        }
        return body;
    }
}
