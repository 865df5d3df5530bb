// Stand-in for the Facebook SDK's com.facebook.internal.instrument.crashshield.CrashShieldHandler as R8 merged it into
// app.wrappers.WrappedHandler: objects that crashed once are remembered and skipped afterwards.
package crashshield;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashShieldHandler {
    public static final Set<Object> crashingObjects = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private CrashShieldHandler() {
    }

    public static void handleThrowable(Throwable e, Object o) {
        crashingObjects.add(o);
        Log.w("CrashShieldHandler", "crash in " + o.getClass().getName(), e);
    }
}
