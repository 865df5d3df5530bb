// Stand-in for Compose's SemanticsPropertyKey (androidx.compose.ui.semantics).
package app.semantics;

/**
 * Holds only a name: Compose's SemanticsPropertyKey also takes a merge policy (by default keeping
 * the parent's value), which this stub leaves out.
 */
public final class SemanticsKey {
    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SemanticsKey: " + name;
    }
}
