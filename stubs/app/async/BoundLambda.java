// Stand-in for an R8-merged lambda group of the Compose internals (not served) that R8 merged into
// app.async.CallbackDispatcher (font loading, Recomposer completion): the captured values by kind.
package app.async;

import android.graphics.Typeface;

import cache.LruCache;
import fonts.FontRequest;
import fonts.FontResult;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import memory.RequestCache;
import runtime.Recomposer;
import runtime.RecomposerState;

public class BoundLambda implements Function1<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public BoundLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 9:
                // Loads the request's typeface from the platform fonts; the result may be cached.
                FontRequest request = (FontRequest) second;
                // Only the request's style is used: every request gets the default family.
                return new FontResult(Typeface.create(Typeface.DEFAULT, request.style), true);
            case 10:
                // Caches a loaded result for the request under the cache lock.
                if (argument instanceof FontResult && ((FontResult) argument).cacheable) {
                    RequestCache cache = (RequestCache) first;
                    synchronized (cache.lock) {
                        ((LruCache) cache.results).put(second, argument);
                    }
                }
                return Unit.INSTANCE;
            case 13:
                // The Recomposer's runner job finished: it is shut down with the cause.
                Recomposer recomposer = (Recomposer) first;
                synchronized (recomposer.stateLock) {
                    recomposer.runnerJob = null;
                    recomposer.closeCause = (Throwable) second;
                    recomposer.state.setValue(RecomposerState.ShutDown);
                }
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("Compose lambda " + kind + " is not available");
        }
    }
}
