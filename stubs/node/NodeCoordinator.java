// Stand-in for androidx.compose.ui.node.NodeCoordinator of the Compose internals (not served) that R8 merged into
// app.async.CallbackDispatcher: the chain of coordinators it wraps.
package node;

import java.util.HashMap;

import layout.AlignmentLine;

public class NodeCoordinator {
    public NodeCoordinator wrappedBy;
    public final HashMap<AlignmentLine, Integer> alignmentLines = new HashMap<>();
}
