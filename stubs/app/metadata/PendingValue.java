// Stand-in for Crashlytics' UserMetadata (com.google.firebase.crashlytics.internal.metadata): the
// user id waiting to be written (marked when changed), the store it goes to and the session id.
package app.metadata;

import app.sdk.SdkEventListener;
import java.util.concurrent.atomic.AtomicMarkableReference;

public class PendingValue {
    public final AtomicMarkableReference<String> markedValue = new AtomicMarkableReference<>(null, false);
    public final SdkEventListener listener;
    public final String key;

    public PendingValue(SdkEventListener listener, String key) {
        this.listener = listener;
        this.key = key;
    }
}
