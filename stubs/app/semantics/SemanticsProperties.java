// Stand-in for Compose's SemanticsProperties (androidx.compose.ui.semantics): the keys read here.
package app.semantics;

public final class SemanticsProperties {
    public static final SemanticsKey TEXT = new SemanticsKey("Text");

    private SemanticsProperties() {
    }
}
