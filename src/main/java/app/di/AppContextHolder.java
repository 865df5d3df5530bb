package app.di;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.lantara.www.App;

public abstract class AppContextHolder {

    public static final String[] tokenPaths = { "/v1/api-token" };

    /** The same as getApp(), under the name the Kotlin callers use. */
    public static App get() {
        return getApp();
    }

    public static App getApp() {

        final App instance;
        instance = App.instance;

        // Throws if instance is read before it is set. The throw null keeps the method from ever
        // returning null.
        if (instance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }

        return instance;
    }

    /** The application as a Context. */
    public static Context getContext() {
        return getApp();
    }

}
