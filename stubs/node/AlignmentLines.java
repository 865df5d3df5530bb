// Stand-in for androidx.compose.ui.node.AlignmentLines of the Compose internals (not served) that R8 merged into
// app.async.CallbackDispatcher: the lines an owner collects from its coordinators.
package node;

import java.util.HashMap;
import java.util.Map;

import layout.AlignmentLine;

public class AlignmentLines {
    public Object owner;
    public boolean dirty;
    public final HashMap<AlignmentLine, Integer> alignmentLineMap = new HashMap<>();

    /**
     * The position is stored as given; Compose maps it up the chain and merges duplicates.
     */
    public static void addAlignmentLine(AlignmentLines lines, AlignmentLine line, int position, NodeCoordinator coordinator) {
        lines.alignmentLineMap.put(line, position);
    }

    public Map<AlignmentLine, Integer> getAlignmentLinesMap(NodeCoordinator coordinator) {
        return coordinator.alignmentLines;
    }

    public int getPositionFor(NodeCoordinator coordinator, AlignmentLine line) {
        Integer position = coordinator.alignmentLines.get(line);
        return position == null ? Integer.MIN_VALUE : position;
    }
}
