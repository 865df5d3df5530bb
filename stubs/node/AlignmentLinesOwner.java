// Stand-in for androidx.compose.ui.node.AlignmentLinesOwner of the Compose internals (not served) that R8 merged into
// app.async.CallbackDispatcher.
package node;

public interface AlignmentLinesOwner {
    boolean isPlaced();

    AlignmentLines getAlignmentLines();

    void layoutChildren();

    NodeCoordinator getInnerCoordinator();
}
