// Stand-in for Facebook's graph "me" request callback (Utility.GraphMeRequestWithCacheCallback).
package profile;

import com.facebook.FacebookException;

import org.json.JSONObject;

public interface ProfileCallback {
    void onProfileLoaded(JSONObject json);

    void onError(FacebookException error);
}
