// Stand-in for Firebase datatransport's Dagger-generated runtime wiring (not served), as R8 merged it into
// app.wrappers.WrappedHandler.createComponent: the provider of the runtime's single-thread executor.
package runtime;

import java.util.concurrent.Executors;

import javax.inject.Provider;

public final class ExecutorFactory implements Provider<Object> {
    public static final ExecutorFactory instance = new ExecutorFactory();

    @Override
    public Object get() {
        return Executors.newSingleThreadExecutor();
    }
}
