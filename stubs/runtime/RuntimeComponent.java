// Stand-in for Firebase datatransport's Dagger-generated runtime wiring (not served), as R8 merged it into
// app.wrappers.WrappedHandler.createComponent: the component holding each provider.
package runtime;

import javax.inject.Provider;

public final class RuntimeComponent {
    /**
     * Every provider starts null here, while Dagger's generated component fills them all when it
     * is built.
     */
    public Provider<Object> executor;
    public Provider<Object> contextSource;
    public Provider<Object> backendRegistry;
    public Provider<Object> schemaManager;
    public Provider<Object> eventStore;
    public Provider<Object> runtime;
}
