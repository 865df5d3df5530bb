// Stand-in for a Play services listener notifier (play-services-base internals, R8-merged with an int kind):
// notifying calls the listener it was made for, or the typed listener it is handed when there is one.
package app.async;

public class ListenerCall {
    public final int kind;
    public final Listener listener;

    public ListenerCall(int kind, Listener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    public void notifyListener(TypedListener typed) {
        Listener target = typed != null ? typed : listener;
        if (target != null) {
            target.onEvent(this);
        }
    }
}
