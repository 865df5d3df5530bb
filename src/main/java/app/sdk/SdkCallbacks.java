/*
 * One callback object serving Gson, SDK, bitmap, drawable, layout, settings and profile
 * interfaces, where the int type picks the branch taken in construct() and getConfigValue(). Most
 * drawable, layout and progress callbacks are empty, bitmap calls go straight to Bitmap, profile
 * results become the current Profile, and settings requests get a fixed policy from
 * createPolicy(). The no-argument constructor uses type 20, which falls to the default branch of
 * both switches.
 */
package app.sdk;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.internal.measurement.J3_2;
import com.google.android.gms.internal.measurement.L3_2;
import com.google.android.gms.internal.measurement.W2_2;
import com.google.android.gms.internal.measurement.Y2_2;
import com.google.android.gms.internal.measurement.c3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.e3_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;

public class SdkCallbacks implements SdkEventListener, layout.LayoutCallback, settings.SettingsParser, profile.ProfileCallback,
        features.FeatureCallback, features.ResultCallback, com.google.gson.internal.ObjectConstructor,
        bitmaps.BitmapPool, events.EventListener, drawables.DrawableCallback {

    /**
     * Set once at construction; 13 and 0 to 5 have their own branches, and any other value takes
     * the defaults.
     */
    public final int type;

    public SdkCallbacks(int type) {
        this.type = type;
    }
    public SdkCallbacks() {
        this.type = 20;
        new buffers.SizedBuffer(16);
        long[] groups = collection.ScatterGroups.defaultGroup;
        new collection.ScatterSet();
    }

    @Override public Object construct() {
        switch (type) {
            // Only type 13 yields a list; every other type, including the default 20, yields a
            // Gson LinkedTreeMap.
            case 13:  return new ArrayList();
            default:  return new com.google.gson.internal.LinkedTreeMap(true);
        }
    }
    @Override public void onCrashReportingChanged(boolean enabled) {
        if (enabled) {
            HashSet registered = com.facebook.l_2.a;
            // Both feature checks run only when crash reporting is turned on and auto-logging of
            // app events is enabled; turning it off does nothing here.
            if (com.facebook.FacebookSdk.getAutoLogAppEventsEnabled()) {
                features.FeatureGate.check(new shared.MultiCallback(8), features.Feature.CrashReport);
                features.FeatureGate.check(new features.FeatureHooks(9), features.Feature.ErrorReport);
            }
        }
    }
    @Override public void onAttach(drawables.ManagedDrawable drawable) {
    }
    @Override public Bitmap createPlaceholderBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
    @Override public void onBoundsChanged(int left, int top, int right, int bottom) {
    }
    @Override public void onProgress(int i) {
    }
    @Override public void onBitmapLoaded(Bitmap bitmap, bitmaps.BitmapPool pool) {
    }
    @Override public void onCleared() {
    }
    @Override public Object getConfigValue() {
        switch (type) {
            case 0: {
                // Reading the registry makes sure the flag classes are initialized first.
                List flags = FlagRegistry.flags;
                // Cases 0 to 5 call get() on q before reading their value through b().
                J3_2.q.get();
                // The Long is narrowed with a plain cast, so only its low 32 bits survive;
                // 4294967301L, for example, comes back as 5.
                return (int) ((Long) L3_2.d.b()).longValue();
            }
            case 1: {
                List flags = FlagRegistry.flags;
                W2_2.q.get();
                return (int) ((Long) Y2_2.d.b()).longValue();
            }
            case 2: {
                List flags = FlagRegistry.flags;
                W2_2.q.get();
                return (int) ((Long) Y2_2.v.b()).longValue();
            }
            case 3: {
                List flags = FlagRegistry.flags;
                W2_2.q.get();
                // Unlike its neighbours, this case returns the Long itself without narrowing it to
                // int.
                return (Long) Y2_2.i.b();
            }
            case 4: {
                List flags = FlagRegistry.flags;
                W2_2.q.get();
                return (String) Y2_2.Y.b();
            }
            case 5: {
                List flags = FlagRegistry.flags;
                W2_2.q.get();
                return (int) ((Long) Y2_2.u.b()).longValue();
            }
            default: {
                List flags = FlagRegistry.flags;
                d3_2 flagsHolder = (d3_2) c3_2.q.p.p;
                // Types 6 and up, and negative types, end here and return a Boolean rather than a
                // number.
                return (Boolean) e3_2.b.b();
            }
        }
    }
    @Override public void onDetach(drawables.ManagedDrawable drawable) {
        drawable.release();
    }
    @Override public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
    @Override public void onReset() {
    }
    @Override public settings.Settings createPolicyFor(shared.MultiCallback dbHelper, JSONObject jSONObject) {
        // The JSON is ignored; every call gets a fresh policy from createPolicy().
        return createPolicy(dbHelper);
    }
    @Override public void onProfileLoaded(JSONObject jSONObject) {
        String userId = jSONObject.optString("id");
        if (userId == null) {
            Log.w("z", "No user ID returned on Me request");
            return;
        }
        String link = jSONObject.optString("link");
        // The five name fields are passed as optString returns them, and the link becomes a Uri
        // only when it is non-null.
        com.facebook.Profile.setCurrentProfile(new com.facebook.Profile(userId, jSONObject.optString("first_name"), jSONObject.optString("middle_name"), jSONObject.optString("last_name"), jSONObject.optString("name"), link != null ? Uri.parse(link) : null));
    }
    @Override public void recycleBitmap(Bitmap bitmap) {
        // Bitmaps are recycled at once rather than kept for reuse, and createBitmap always
        // allocates new ones.
        bitmap.recycle();
    }
    @Override public void onLayoutChanged(int width, int height, int flags, boolean changed) {
    }
    @Override public void onError(com.facebook.FacebookException facebookException) {
        Log.e("z", "Got unexpected exception: " + facebookException);
    }

    public static settings.Settings createPolicy(shared.MultiCallback dbHelper) {
        config.SessionConfig sessionConfig = new config.SessionConfig(8);
        settings.FeatureFlags featureFlags = new settings.FeatureFlags(true, false, false);
        // The policy expires one hour after creation: 3600000 ms is 60 minutes added to the
        // current time.
        long expiresAt = System.currentTimeMillis() + 3600000;
        return new settings.Settings(expiresAt, sessionConfig, featureFlags, 10.0d, 1.2d, 60);
    }
}
