// Stand-in for a DisposableEffectResult of the Compose internals (not served) that R8 merged into
// app.async.CallbackDispatcher: disposing clears the host reference.
package platform;

public class EffectDisposer {
    public final HostRef ref;

    public EffectDisposer(HostRef ref) {
        this.ref = ref;
    }

    public void dispose() {
        ref.host = null;
    }
}
