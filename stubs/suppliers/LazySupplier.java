// Stand-in for an SDK supplier interface (Firebase's inject Provider style) implemented by app.wrappers.WrappedHandler.
package suppliers;

public interface LazySupplier<T> {
    T get();
}
