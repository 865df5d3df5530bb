// Stand-in for Compose's AndroidContentCaptureManager (androidx.compose.ui.contentcapture): the state
// that kind 4 of app.tasks.DispatchTask reads to report semantics changes to content capture.
package app.capture;

import app.semantics.SemanticsNode;
import app.ui.outline.IntSlotMap;
import app.ui.outline.NodeEntry;
import app.ui.outline.NodeSnapshot;
import app.ui.outline.OutlineView;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

public class SemanticsHolder {
    public final OutlineView view;
    /** Snapshots of the last pass, by node id. */
    public final IntSlotMap previousNodes = new IntSlotMap();
    public NodeSnapshot previousRoot;
    public final List<CaptureEvent> pendingEvents = new ArrayList<>();
    public long eventTime;
    /** Wakes the consumer of pendingEvents (Compose uses a conflated Channel<Unit>). */
    public final Queue<Object> eventChannel = new ArrayDeque<>();
    public CaptureSession captureSession;
    public boolean semanticsDirty;
    private final IntSlotMap nodes = new IntSlotMap();

    public SemanticsHolder(OutlineView view) {
        this.view = view;
    }

    public boolean isEnabled() {
        return captureSession != null;
    }

    /** The view's current semantics nodes (NodeEntry values) by id. */
    public IntSlotMap currentNodes() {
        nodes.clear();
        SemanticsNode root = view.semanticsOwner.rootNode();
        if (root != null) {
            addNodes(root);
        }
        return nodes;
    }

    private void addNodes(SemanticsNode node) {
        nodes.set(node.id, new NodeEntry(node));
        for (SemanticsNode child : node.children) {
            addNodes(child);
        }
    }

    /** Compares a subtree with its snapshot; appearances are not reported by this stand-in. */
    public void diffSubtree(SemanticsNode node, NodeSnapshot previous) {
    }
}
