// Stand-in for androidx.compose.ui.semantics.SemanticsProperties keys in the Compose internals (not served) that R8
// merged into app.async.CallbackDispatcher.
package semantics;

public final class SemanticsKeys {
    /**
     * This is a plain string here, while the Compose key is a SemanticsPropertyKey.
     */
    public static final Object listKey = "ContentDescription";

    private SemanticsKeys() {
    }
}
