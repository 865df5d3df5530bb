// Stand-in for Compose's ContentCaptureEvent (androidx.compose.ui.contentcapture): a node's id, when
// it happened, what happened and its structure (null for a disappearance).
package app.capture;

public final class CaptureEvent {
    public final int id;
    public final long time;
    public final CaptureEventType type;
    public final Object structure;

    public CaptureEvent(int id, long time, CaptureEventType type, Object structure) {
        this.id = id;
        this.time = time;
        this.type = type;
        this.structure = structure;
    }
}
