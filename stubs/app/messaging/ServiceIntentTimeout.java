// Stand-in for Firebase Messaging's WithinAppServiceConnection.BindRequest: the intent being handled
// and the result that waiters wait on.
package app.messaging;

import android.content.Intent;
import java.util.concurrent.CompletableFuture;

public final class ServiceIntentTimeout {
    public final Intent intent;
    public final CompletableFuture<Void> result = new CompletableFuture<>();

    public ServiceIntentTimeout(Intent intent) {
        this.intent = intent;
    }
}
