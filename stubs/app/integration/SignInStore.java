// Stand-in for play-services-auth's sign-in Storage (com.google.android.gms.auth.api.signin.internal.Storage; the
// registry does not serve play-services-auth), which the app's R8 build merged into app.integration.Wrapper: the
// saved sign-in values in the "com.google.android.gms.signin" preferences, read under a lock.
package app.integration;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SignInStore {
    private static SignInStore instance;

    public final Lock lock = new ReentrantLock();
    public final SharedPreferences preferences;
    private final Map<String, String> loaded = new HashMap<>();

    private SignInStore(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static synchronized SignInStore getInstance(Context context) {
        if (instance == null) {
            instance = new SignInStore(context.getApplicationContext());
        }
        return instance;
    }

    public static String key(String name, String id) {
        return name + ":" + id;
    }

    public void load() {
        lock.lock();
        try {
            loaded.clear();
            for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
                if (entry.getValue() instanceof String) {
                    loaded.put(entry.getKey(), (String) entry.getValue());
                }
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * A value copied by load() wins over the preferences' current one, whereas Storage reads its
     * preferences on every call.
     */
    public String get(String key) {
        lock.lock();
        try {
            String value = loaded.get(key);
            return value != null ? value : preferences.getString(key, null);
        } finally {
            lock.unlock();
        }
    }
}
