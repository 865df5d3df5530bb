/*
 * Keeps session data in the app's private SharedPreferences file, under fixed keys. This covers
 * the access token with its expiry, plus the signed-in user, phone, regular update settings and
 * app configurations as Gson JSON. Save methods serialize with a type token and write with apply,
 * and get methods read the string back and parse it. The token is encoded with StringUtils.encode
 * on save, and the configurations are decoded with StringUtils.decode on read. clearSession blanks
 * the session keys by writing empty strings rather than removing them.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lantara.www.data.model.configuration.AppConfigurations;
import com.lantara.www.data.model.configuration.AppRegularUpdateSettings;
import com.lantara.www.data.model.phone.Phone;
import com.lantara.www.data.model.user.UserMe;
import com.lantara.www.utils.PhoneSaveTypeToken;
import com.lantara.www.utils.UserMeSaveTypeToken;
import com.lantara.www.utils.RegularUpdateSettingsSaveTypeToken;
import com.lantara.www.utils.AppConfigurationsReadTypeToken;
import com.lantara.www.utils.RegularUpdateSettingsReadTypeToken;
import com.lantara.www.utils.UserMeReadTypeToken;
import com.lantara.www.utils.PhoneReadTypeToken;

import app.util.StringUtils;

import java.lang.reflect.Type;

public final class SharedPreferenceManager {
    public final Gson gson;
    public final SharedPreferences prefs;

    public SharedPreferenceManager(
            Context context,
            Gson gson
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.gson = gson;
        // A single preferences file named after the package backs every method in this class.
        this.prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public final void saveAccessToken(
            String token,
            String expiredAt
    ) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(expiredAt, "expiredAt");
        SharedPreferences prefs = this.prefs;
        Intrinsics.checkNotNullExpressionValue(prefs, "prefs");
        android.content.SharedPreferences.Editor editorApplyKey = prefs.edit();
        // Only the token is encoded; the expiry string is stored exactly as given.
        editorApplyKey.putString("keyAccessToken", StringUtils.encode(token));
        editorApplyKey.putString("keyAccessTokenExpiredAt", expiredAt);
        // apply updates the in-memory values at once and writes to disk in the background, so an
        // immediate read already sees the new token.
        editorApplyKey.apply();
    }

    public final void saveMeUserInfo(
            UserMe me
    ) {
        Intrinsics.checkNotNullParameter(me, "userMe");
        TypeToken typeToken = new UserMeSaveTypeToken();
        Gson gson = this.gson;
        Type type = typeToken.getType();
        SharedPreferences prefs = this.prefs;
        Intrinsics.checkNotNullExpressionValue(prefs, "prefs");
        android.content.SharedPreferences.Editor editor = prefs.edit();
        // Uses the same key name that SharedPreferenceUserMeLiveData reads by default,
        // keyMeUserInfo.
        editor.putString("keyMeUserInfo", gson.toJson(me, type));
        editor.apply();
    }

    public final void applyMeUserPhone(
            Phone phone
    ) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        TypeToken typeToken = new PhoneSaveTypeToken();
        Gson gson = this.gson;
        Type type = typeToken.getType();
        SharedPreferences prefs = this.prefs;
        Intrinsics.checkNotNullExpressionValue(prefs, "prefs");
        android.content.SharedPreferences.Editor editor = prefs.edit();
        editor.putString("keyMeUserPhone", gson.toJson(phone, type));
        editor.apply();
    }

    public final Phone getMeUserPhone() {
        TypeToken typeToken = new PhoneReadTypeToken();
        Gson gson = this.gson;
        SharedPreferences prefs = this.prefs;
        // Like getMeUserInfo: throws when no phone was saved (the sign-in saves it).
        Object phone = gson.fromJson(prefs.getString("keyMeUserPhone", ""), TypeToken.get(typeToken.getType()));
        Intrinsics.checkNotNullExpressionValue(phone, "fromJson(...)");
        return (Phone) phone;
    }

    public final void saveRegularUpdateSettings(
            AppRegularUpdateSettings appRegularUpdateSettings
    ) {
        // A null settings object leaves any stored value unchanged.
        if (appRegularUpdateSettings == null) {
            return;
        }
        TypeToken typeToken = new RegularUpdateSettingsSaveTypeToken();
        Gson gson = this.gson;
        Type type = typeToken.getType();
        SharedPreferences prefs = this.prefs;
        Intrinsics.checkNotNullExpressionValue(prefs, "prefs");
        android.content.SharedPreferences.Editor editor = prefs.edit();
        editor.putString("keyAppRegularUpdateSettings", gson.toJson(appRegularUpdateSettings, type));
        editor.apply();
    }

    public final AppConfigurations getAppConfigurations() {
        Type type;
        com.google.gson.reflect.TypeToken typeToken;
        try {
            AppConfigurationsReadTypeToken readTypeToken = new AppConfigurationsReadTypeToken();
            type = readTypeToken.getType();
            String string = this.prefs.getString("keyAppConfigurations", "");

            // Any exception from decoding or parsing is caught below and turns into a null result.
            string = StringUtils.decode(string != null ? string : "");

            typeToken = TypeToken.get(type);
            return (AppConfigurations) this.gson.fromJson(string, typeToken);
        } catch (Exception ignored) {
            return null;
        }
    }

    public final AppRegularUpdateSettings getAppRegularUpdateSettings() {
        try {
            TypeToken typeToken =  new RegularUpdateSettingsReadTypeToken();
            Type type = typeToken.getType();
            SharedPreferences prefs = this.prefs;
            String string = prefs.getString("keyAppRegularUpdateSettings", "");
            // A missing or empty entry parses to null without throwing, and a malformed one is
            // caught, so both cases return null.
            return (AppRegularUpdateSettings) gson.fromJson(string, TypeToken.get(type));
        } catch (Exception ignored) {
            return null;
        }
    }

    public final UserMe getMeUserInfo() {
        TypeToken typeToken = new UserMeReadTypeToken();
        Gson gson = this.gson;
        SharedPreferences prefs = this.prefs;
        Object userMe = gson.fromJson(prefs.getString("keyMeUserInfo", ""), TypeToken.get(typeToken.getType()));
        // With nothing saved, or after clearSession, the empty string parses to null and this
        // check throws.
        Intrinsics.checkNotNullExpressionValue(userMe, "fromJson(...)");
        return (UserMe) userMe;
    }

    public final void clearSession() {
        SharedPreferences sharedPreferences = this.prefs;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "prefs");
        android.content.SharedPreferences.Editor editor = sharedPreferences.edit();
        // Each key group gets its own editor and apply. The keys stay present with empty values,
        // so the phone and user getters throw until the next save. App configurations and regular
        // update settings are not touched.
        editor.putString("keyAccessToken", "");
        editor.putString("keyAccessTokenExpiredAt", "");
        editor.apply();
        SharedPreferences sharedPreferences2 = this.prefs;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "prefs");
        editor = sharedPreferences2.edit();
        editor.putString("keyMeUserSeq", "");
        editor.apply();
        SharedPreferences sharedPreferences3 = this.prefs;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "prefs");
        editor = sharedPreferences3.edit();
        editor.putString("keyMeUserPhone", "");
        editor.apply();
        SharedPreferences sharedPreferences4 = this.prefs;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences4, "prefs");
        editor = sharedPreferences4.edit();
        editor.putString("keyMeUserInfo", "");
        editor.apply();
    }
}
