// Stand-in for Compose's SemanticsNodeCopy (androidx.compose.ui.platform): a node's configuration as
// it was in the last pass, with the ids of its children then present.
package app.ui.outline;

import app.semantics.SemanticsConfig;
import app.semantics.SemanticsNode;
import java.util.ArrayList;
import java.util.List;

public final class NodeSnapshot {
    public final SemanticsConfig config;
    public final List<Integer> childIds = new ArrayList<>();

    public NodeSnapshot(SemanticsNode node, IntSlotMap currentNodes) {
        this.config = node.config;
        for (SemanticsNode child : node.children) {
            if (currentNodes.containsKey(child.id)) {
                childIds.add(child.id);
            }
        }
    }
}
