/*
 * Component base whose prepare() makes sure the host's scheduler is initialized, then checks the
 * calling thread.
 */
package app.sdk;

public abstract class ScopedTask extends core.Component {
    public ScopedTask(ComponentHost host) {
        super(host);
    }

    @Override
    public final void prepare() {
        TaskScheduler scheduler = ((ComponentHost) this.host).scheduler;
        ComponentHost.ensureInitialized(scheduler);
        scheduler.verifyThread();
    }
}
