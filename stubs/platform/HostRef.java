// Stand-in for a reference to the host view in the Compose internals (not served) that R8 merged into
// app.async.CallbackDispatcher.
package platform;

public class HostRef {
    public Object host;
}
