// Stand-in for androidx.compose.ui.node TraversableNodeKt of the Compose internals (not served) that R8 merged into
// app.async.CallbackDispatcher: visits descendants depth first.
package node;

import dragdrop.DragAndDropNode;
import kotlin.jvm.functions.Function1;

public final class Traversals {
    private Traversals() {
    }

    public static void traverseDescendants(DragAndDropNode node, Function1<Object, Object> visitor) {
        for (DragAndDropNode child : node.children) {
            Object action = visitor.invoke(child);
            if (action == TraversalAction.CancelTraversal) {
                return;
            }
            if (action == TraversalAction.ContinueTraversal) {
                traverseDescendants(child, visitor);
            }
        }
    }
}
