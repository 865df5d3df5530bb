// Stand-in for Firebase datatransport's Dagger-generated runtime wiring (not served), as R8 merged it into
// app.wrappers.WrappedHandler.createComponent: one provider per kind over a single dependency (3 the context itself, 1 its package
// name); the other kinds build datatransport internals this stand-in does not have.
package persistence;

import android.content.Context;

import javax.inject.Provider;

public final class SwitchingFactory implements Provider<Object> {
    private final int kind;
    private final Object dependency;

    public SwitchingFactory(int kind, Object dependency) {
        this.kind = kind;
        this.dependency = dependency;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 3:
                return dependency;
            case 1:
                return ((Context) ((Provider<?>) dependency).get()).getPackageName();
            default:
                throw new UnsupportedOperationException("datatransport factory " + kind + " is not available");
        }
    }
}
