// Stand-in for Compose UI's modifier node that provides and reads modifier locals (BackwardsCompatNode in
// androidx.compose.ui.node; Compose is not in the build): the members ui.modifier.ModifierLocalUpdateAction calls.
package ui.modifier;

public interface ModifierLocalNode {
    /** The modifier element this node wraps. */
    Object getNode();

    /** Re-reads the modifier locals this node provides. */
    void refreshModifierLocals();

    /** The current value of the modifier local with this key, as seen from this node. */
    Object findModifierLocal(Object key);
}
