// Stand-in for Compose's SemanticsOwner (androidx.compose.ui.semantics): the root of a view's tree.
package app.semantics;

public final class SemanticsOwner {
    private final SemanticsNode root;

    public SemanticsOwner(SemanticsNode root) {
        this.root = root;
    }

    public SemanticsNode rootNode() {
        return root;
    }
}
