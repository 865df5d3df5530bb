// Stand-in for Compose's SemanticsNodeWithAdjustedBounds (androidx.compose.ui.platform): a node of
// the current tree.
package app.ui.outline;

import app.semantics.SemanticsNode;

public final class NodeEntry {
    public final SemanticsNode node;

    public NodeEntry(SemanticsNode node) {
        this.node = node;
    }
}
