// Stand-in for Firebase datatransport's Dagger-generated runtime wiring (not served), as R8 merged it into
// app.wrappers.WrappedHandler.createComponent: a provider over two dependencies (backend registry, event store); the objects it
// would build are datatransport internals this stand-in does not have.
package persistence;

import javax.inject.Provider;

public final class PairFactory implements Provider<Object> {
    private final Provider<Object> first;
    private final Provider<Object> second;
    private final int kind;

    public PairFactory(Provider<Object> first, Provider<Object> second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("datatransport factory " + kind + " is not available");
    }
}
