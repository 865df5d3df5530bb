// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope of the Compose internals (not served) that R8 merged
// into app.async.CallbackDispatcher: its draw context.
package drawing;

import com.facebook.B_2;

public class DrawScope {
    private final B_2 drawContext;

    public DrawScope(B_2 drawContext) {
        this.drawContext = drawContext;
    }

    public B_2 getDrawContext() {
        return drawContext;
    }
}
