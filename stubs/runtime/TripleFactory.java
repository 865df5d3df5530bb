// Stand-in for Firebase datatransport's Dagger-generated runtime wiring (not served), as R8 merged it into
// app.wrappers.WrappedHandler.createComponent: a provider over three dependencies (work scheduler, transport runtime); the
// objects it would build are datatransport internals this stand-in does not have.
package runtime;

import javax.inject.Provider;

public final class TripleFactory implements Provider<Object> {
    private final Provider<Object> first;
    private final Provider<Object> second;
    private final Provider<Object> third;
    private final int kind;

    public TripleFactory(Provider<Object> first, Provider<Object> second, Provider<Object> third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // This always throws, while the generated factory builds and returns its object.
        throw new UnsupportedOperationException("datatransport factory " + kind + " is not available");
    }
}
