// Stand-in for Firebase datatransport's Dagger-generated runtime wiring (not served), as R8 merged it into
// app.wrappers.WrappedHandler.createComponent: the provider of the uploader (its dependencies are kept; what
// it builds is a datatransport internal this stand-in does not have).
package uploader;

import javax.inject.Provider;

public final class UploaderFactory implements Provider<Object> {
    private final Provider<?>[] dependencies;

    public UploaderFactory(Provider<Object> p1, Provider<Object> p2, Provider<Object> p3, Provider<Object> p4, Provider<Object> p5, Provider<Object> p6, Provider<Object> p7) {
        this.dependencies = new Provider<?>[] {p1, p2, p3, p4, p5, p6, p7};
    }

    @Override
    public Object get() {
        // This always throws, while the generated factory returns a new uploader.
        throw new UnsupportedOperationException("datatransport UploaderFactory is not available");
    }
}
