// Stand-in for the Branch deep-linking SDK, a cloud service that can't be had here: a session reads the
// link of the intent it is given and hands its query parameters to the callback, as Branch's own
// session start would hand on a link's data. Like the SDK, the first session reads its settings from the app's
// asset branch.json (useTestInstance ...). A started session is the state of the Branch instance (H6.f_2, the
// name the app's build gave this class elsewhere): it is initialised, and requests that waited for it go out.
package io.branch.referral;

import android.app.Activity;
import android.net.Uri;

import H6.e_2;
import H6.f_2;
import H6.y;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

public class Branch {

    private static JSONObject settings;
    private static JSONObject lastSession;

    /** The settings the SDK read from the app's asset branch.json (null before a session, or without the file). */
    public static JSONObject settings() {
        return settings;
    }

    /** The link data the last session handed to its callback. */
    public static JSONObject lastSession() {
        return lastSession;
    }

    /** Reads the asset branch.json once, as the SDK's own configuration does. */
    private static void readSettings(Activity activity) {
        if (settings != null) return;
        try (InputStream in = activity.getAssets().open("branch.json"); Scanner scanner = new Scanner(in, "UTF-8")) {
            settings = new JSONObject(scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "{}");
        } catch (java.io.IOException | JSONException e) {
            settings = new JSONObject();
        }
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public static class BranchError {
        private final String message;

        public BranchError(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public static InitSessionBuilder sessionBuilder(Activity activity) {
        return new InitSessionBuilder(activity);
    }

    public static class InitSessionBuilder {
        private final Activity activity;
        private BranchReferralInitListener callback;
        private Uri data;

        InitSessionBuilder(Activity activity) {
            this.activity = activity;
        }

        public InitSessionBuilder withCallback(BranchReferralInitListener callback) {
            this.callback = callback;
            return this;
        }

        public InitSessionBuilder withData(Uri data) {
            this.data = data;
            return this;
        }

        public void init() {
            readSettings(activity);
            Uri link = data != null ? data : activity.getIntent() != null ? activity.getIntent().getData() : null;
            JSONObject params = new JSONObject();
            try {
                // Any link counts as clicked here, but the Branch SDK sets this only for a Branch
                // link.
                params.put("+clicked_branch_link", link != null);
                if (link != null) {
                    params.put("~referring_link", link.toString());
                    if (link.isHierarchical()) {
                        for (String name : link.getQueryParameterNames()) {
                            params.put(name, link.getQueryParameter(name));
                        }
                    }
                }
            } catch (JSONException e) {
                if (callback != null) callback.onInitFinished(null, new BranchError(e.getMessage()));
                return;
            }
            lastSession = params;
            f_2 branch = f_2.autoInstance();
            branch.h = e_2.INITIALISED;
            branch.e.clear(y.SDK_INIT_WAIT_LOCK);
            if (callback != null) callback.onInitFinished(params, null);
        }

        public void reInit() {
            init();
        }
    }
}
