// Stand-in for androidx.compose.ui.graphics.Canvas of the Compose internals (not served) that R8 merged into
// app.async.CallbackDispatcher: hands on to an android.graphics.Canvas.
package graphics;

import android.graphics.Canvas;

public class DrawCanvas {
    public final Canvas canvas;

    public DrawCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    public void save() {
        canvas.save();
    }

    public void restore() {
        canvas.restore();
    }

    public void clipPath(ClipPath clipPath) {
        canvas.clipPath(clipPath.path);
    }
}
