/*
 * Callable that runs one query on the owner's engine with the stored session and bundle, after
 * making sure the engine is ready.
 */
package app.sdk;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class TaskCall implements Callable {
    public final int kind;
    public final SessionState session;
    public final Bundle args;
    public final Controller owner;

    public TaskCall(Controller owner, SessionState session, Bundle args, int kind) {
        this.kind = kind;
        this.session = session;
        this.args = args;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        // Every kind, 0 or otherwise, takes the same path, so kind does not change the result.
        switch (this.kind) {
            case 0: {
                Controller controller = this.owner;
                // Readiness is checked on every call, right before the query.
                controller.engine.ensureReady();
                return controller.engine.query(session, args);
            }
            default: {
                Controller controller = this.owner;
                controller.engine.ensureReady();
                return controller.engine.query(session, args);
            }
        }
    }
}
