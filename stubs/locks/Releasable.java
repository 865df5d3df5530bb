// Stand-in for a releasable resource of the Compose internals (not served) that R8 merged into
// app.async.CallbackDispatcher.
package locks;

public interface Releasable {
    void release();
}
