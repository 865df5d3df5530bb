/*
 * Main-looper task that builds its timeout, feature and callback helpers around itself and is
 * never deferred; ensureHandler() runs prepare() first and only then creates the LooperHandler.
 */
package app.sdk;

import android.os.Looper;

import app.telemetry.PostApi;

public final class MainThreadTask extends LifecycleTask {
    public final PostApi timeoutTask = new PostApi(17, this);
    public boolean active = true;
    public handlers.LooperHandler looperHandler;
    public final features.BoundRunnable featureTask;
    public final MainThreadCallback handler = new MainThreadCallback(this);

    public MainThreadTask(ComponentHost host) {
        super(host);
        this.featureTask = new features.BoundRunnable(this);
    }

    @Override public final boolean isDeferred() {
        return false;
    }

    public final void ensureHandler() {
        prepare();
        if (this.looperHandler == null) {
            // Made only while the field is null, so repeat calls keep the same handler.
            this.looperHandler = new handlers.LooperHandler(Looper.getMainLooper(), 4);
        }
    }
}
