// Stand-in for androidx.compose.ui.platform.GraphicsLayerOwnerLayer of the Compose internals (not served) that R8
// merged into app.async.CallbackDispatcher: its draw block.
package platform;

import kotlin.jvm.functions.Function2;

public class LayerOwner {
    public Function2 drawBlock;
}
