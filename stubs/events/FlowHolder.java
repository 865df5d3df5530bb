// Stand-in for a holder of a shared flow in the Compose internals (not served) that R8 merged into
// app.async.CallbackDispatcher.
package events;

public class FlowHolder {
    public Object flow;
}
