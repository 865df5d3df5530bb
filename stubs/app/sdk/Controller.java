// Stand-in for play-services-measurement's internal (obfuscated zz*) classes, which the registry does not serve; the app's
// R8 build merged copies of them into app.sdk. Only what app.sdk calls, doing the plain work its name says.
// The controller whose engine answers measurement queries.
package app.sdk;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class Controller {
    public final Engine engine = new Engine();

    public static class Engine {
        private boolean ready;

        public void ensureReady() {
            ready = true;
        }

        public List<Bundle> query(SessionState session, Bundle args) {
            if (!ready) {
                throw new IllegalStateException("Engine not ready");
            }
            return new ArrayList<>();
        }
    }
}
