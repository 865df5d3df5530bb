// Stand-in for androidx.compose.ui.node.TraversableNode.Companion.TraversableNodeAction of the Compose internals (not
// served) that R8 merged into app.async.CallbackDispatcher.
package node;

public enum TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
