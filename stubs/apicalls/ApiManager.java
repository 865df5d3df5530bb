// Stand-in for play-services-base's GoogleApiManager: one per process, with a request counter and a
// handler on its own thread; message 4 runs an API call.
package apicalls;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.concurrent.atomic.AtomicInteger;

public final class ApiManager implements Handler.Callback {
    private static ApiManager instance;

    public final AtomicInteger requestCounter = new AtomicInteger(1);
    public final Handler handler;

    private ApiManager() {
        HandlerThread thread = new HandlerThread("GoogleApiHandler", 9);
        thread.start();
        this.handler = new Handler(thread.getLooper(), this);
    }

    public static synchronized ApiManager getInstance() {
        if (instance == null) {
            instance = new ApiManager();
        }
        return instance;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 4) {
            ((ApiMessage) message.obj).call.run();
            return true;
        }
        // Only message 4 is handled; GoogleApiManager handles many others.
        return false;
    }
}
