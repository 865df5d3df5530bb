// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt's delegated properties in the Compose internals
// (not served) that R8 merged into app.async.CallbackDispatcher.
package semantics;

import reflection.PropertyRef;

public final class SemanticsDelegates {
    public static final PropertyRef[] properties = new PropertyRef[0];

    private SemanticsDelegates() {
    }
}
