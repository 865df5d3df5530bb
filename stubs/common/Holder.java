// Stand-in for Compose UI's pointer-input internals (androidx.compose.ui.input.pointer; Compose is not in the
// build), which the app's R8 build merged into app.integration.Wrapper.
// The R8-merged holder of a pointer event (InternalPointerEvent and its input event): a kind, the payload (the
// samples, or the changes by pointer id), the event it was made from, and a flag.
package common;

public class Holder {
    public final int kind;
    public final Object payload;
    public final Object parent;
    public final boolean flag;

    public Holder(int kind, Object payload, Object parent, boolean flag) {
        this.kind = kind;
        this.payload = payload;
        this.parent = parent;
        this.flag = flag;
    }
}
