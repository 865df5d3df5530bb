// Stand-in for Play services' listener notifier (ListenerHolder.notifyListener, obfuscated in play-services-base),
// which the app's R8 build merged into app.integration.Wrapper: it hands a listener call to its listener.
package dispatch;

import app.async.ListenerCall;
import app.async.TypedListener;

public class Dispatcher {
    public void dispatch(TypedListener listener, ListenerCall call) {
        call.notifyListener(listener);
    }
}
