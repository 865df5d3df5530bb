// Stand-in for Firebase datatransport's Dagger-generated runtime wiring (not served), as R8 merged it into
// app.wrappers.WrappedHandler.createComponent: a provider of a constant (kind 1: the scheduling config).
package runtime;

import javax.inject.Provider;

public final class ConstantFactory implements Provider<Object> {
    private final int kind;

    public ConstantFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind;
    }
}
