// Stand-in for Compose UI's pointer-input internals (androidx.compose.ui.input.pointer; Compose is not in the
// build), which the app's R8 build merged into app.integration.Wrapper.
// What is remembered of a pointer that is down, for the next event (PointerInputChangeEventProducer.PointerInputData).
package pointer;

public class PointerState {
    public final long uptime;
    public final long screenPosition;
    public final boolean down;

    public PointerState(long uptime, long screenPosition, boolean down) {
        this.uptime = uptime;
        this.screenPosition = screenPosition;
        this.down = down;
    }
}
