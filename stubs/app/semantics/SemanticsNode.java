// Stand-in for Compose's SemanticsNode (androidx.compose.ui.semantics): id, configuration, children.
package app.semantics;

import java.util.ArrayList;
import java.util.List;

public final class SemanticsNode {
    public final int id;
    public final SemanticsConfig config = new SemanticsConfig();
    public final List<SemanticsNode> children = new ArrayList<>();

    public SemanticsNode(int id) {
        this.id = id;
    }
}
