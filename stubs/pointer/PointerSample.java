// Stand-in for Compose UI's pointer-input internals (androidx.compose.ui.input.pointer; Compose is not in the
// build), which the app's R8 build merged into app.integration.Wrapper.
// One pointer's data in an incoming event (PointerInputEventData).
package pointer;

import java.util.ArrayList;

public class PointerSample {
    public long id;
    public long uptime;
    public long position;
    public long screenPosition;
    public boolean down;
    public float pressure;
    public int type;
    public ArrayList historical = new ArrayList();
    public long scrollDelta;
    public long originalPosition;
}
