// Stand-in for androidx.compose.ui.graphics.layer.GraphicsLayer of the Compose internals (not served) that R8 merged
// into app.async.CallbackDispatcher: its clip and its content.
package layers;

import drawing.DrawScope;
import kotlin.jvm.functions.Function1;
import graphics.ClipPath;

public class GraphicsLayer {
    public ClipPath clipPath;
    public boolean clip;
    public boolean usePathClip;
    public Function1<Object, Object> content;

    public void drawContent(DrawScope scope) {
        if (content != null) {
            content.invoke(scope);
        }
    }
}
