// Stand-in for Firebase datatransport's Dagger-generated runtime wiring (not served), as R8 merged it into
// app.wrappers.WrappedHandler.createComponent: the provider of the default scheduler (its dependencies are kept; what
// it builds is a datatransport internal this stand-in does not have).
package scheduler;

import javax.inject.Provider;

public final class DefaultSchedulerFactory implements Provider<Object> {
    private final Provider<?>[] dependencies;

    public DefaultSchedulerFactory(Provider<Object> p1, Provider<Object> p2, Provider<Object> p3, Provider<Object> p4, Provider<Object> p5) {
        this.dependencies = new Provider<?>[] {p1, p2, p3, p4, p5};
    }

    @Override
    public Object get() {
        // This always throws, while the generated factory returns a new scheduler.
        throw new UnsupportedOperationException("datatransport DefaultSchedulerFactory is not available");
    }
}
