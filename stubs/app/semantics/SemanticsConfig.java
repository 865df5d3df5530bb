// Stand-in for Compose's SemanticsConfiguration (androidx.compose.ui.semantics): its properties by key.
package app.semantics;

import app.ui.outline.SlotMap;

public final class SemanticsConfig {
    public final SlotMap props = new SlotMap();
}
