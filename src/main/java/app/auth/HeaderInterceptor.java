/*
 * Adds four device headers (platform, SDK level, app version name, first locale's country) to each
 * outgoing OkHttp request, plus an Authorization bearer header for URLs not listed in
 * AppContextHolder.tokenPaths. The token is read from tokenStore's shared preferences and passed
 * through StringUtils.decode. When a token is saved and its stored expiry is empty or earlier than
 * now, LoginTokenFetcher runs under runBlocking on the calling thread, and its result replaces the
 * token. All headers are gathered in one ordered map and copied onto a rebuilt request before
 * chain.proceed.
 */
package app.auth;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import app.di.AppContextHolder;
import app.util.MediaUtils;
import app.util.SharedPreferenceManager;

import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;

import kotlin.coroutines.EmptyCoroutineContext;

import okhttp3.Interceptor;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.BuildersKt;

import okhttp3.Response;

import app.util.StringUtils;

import kotlin.Pair;

public final class HeaderInterceptor implements Interceptor {

    public final Application application;
    /**
     * Holds the preferences with the access token under keyAccessToken and its expiry under
     * keyAccessTokenExpiredAt.
     */
    public final SharedPreferenceManager tokenStore;

    public HeaderInterceptor(Application application, SharedPreferenceManager tokenStore) {
        this.application = application;
        this.tokenStore = tokenStore;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Context ctx = application;

        String versionName;
        // Falls back to "0.0.0" both when the package lookup fails and when no version name is
        // set, so the version header is never null.
        try {
            versionName = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
            if (versionName == null) {
                versionName = "0.0.0";
            }
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "0.0.0";
        }
        // Only the first locale of the current configuration is used, and its country is an empty
        // string when that locale has no region.
        String country = ctx.getResources().getConfiguration().getLocales().get(0).getCountry();

        Pair[] pairs = {
                new Pair("X-12T-Device-Platform", "Android"),
                new Pair("X-12T-Device-Version", String.valueOf(Build.VERSION.SDK_INT)),
                new Pair("X-12T-Version", versionName),
                new Pair("X-12T-Location", country)
        };
        // mapCapacity(4) sizes the map for the four pairs, and LinkedHashMap keeps them in the
        // order they are later set on the request.
        LinkedHashMap<String, String> headers = new LinkedHashMap<>(MapsKt.mapCapacity(4));
        MapsKt.putAll(headers, pairs);

        var request = chain.request();
        String endpoint = request.url().toString();

        // Matches the full URL string exactly, query included; a listed URL gets only the device
        // headers and no Authorization header.
        if (!ArraysKt.contains(AppContextHolder.tokenPaths, endpoint)) {

            SharedPreferences prefs = tokenStore.prefs;

            String storedToken = prefs.getString("keyAccessToken", null);
            String bearerToken = StringUtils.decode(storedToken == null ? "" : storedToken);

            String storedTokenAgain = prefs.getString("keyAccessToken", null);
            String tokenSaved = StringUtils.decode(storedTokenAgain == null ? "" : storedTokenAgain);

            // A refresh is only considered when a non-empty token is saved; otherwise the header
            // is still added, built from the decoded empty string.
            if (tokenSaved.length() > 0) {
                String storedExpiry = prefs.getString("keyAccessTokenExpiredAt", null);
                String exp = storedExpiry == null ? "" : storedExpiry;

                LocalDateTime expiredAt = MediaUtils.parseUtcTimestamp(exp, 1);
                LocalDateTime now = MediaUtils.parseUtcTimestamp(null, 3);

                System.out.println("isAccessTokenExpired : expired(" + expiredAt + ") vs now(" + now + ")");

                // a missing expiry date is treated as expired
                if (exp.isEmpty() || now.isAfter(expiredAt)) {
                    if (!exp.isEmpty()) {
                        System.out.println("isAccessTokenExpired : " + now + " isAfter " + expiredAt);
                    }

                    try {
                    // Blocks the OkHttp thread until LoginTokenFetcher finishes; it gets the
                    // current token, the device headers and this interceptor, and its result, cast
                    // to String, becomes the bearer token.
                    bearerToken = (String) BuildersKt.runBlocking(
                            EmptyCoroutineContext.INSTANCE,
                            new LoginTokenFetcher(bearerToken, headers, this, null)
                    );
                    } catch (InterruptedException e) {
                        // The call was interrupted while the token was refreshed: OkHttp's way to say so.
                        throw new InterruptedIOException(e.getMessage());
                    }
                }
            }

            headers.put("Authorization", "Bearer " + bearerToken);
        }

        var newRequest = request.newBuilder();

        // header() replaces any value the request already had under the same name, so these values
        // override ones set by the caller.
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            String value = entry.getValue();
            newRequest.header(entry.getKey(), value);
        }

        return chain.proceed(newRequest.build());
    }
}
