// Stand-in for androidx.compose.ui.graphics.Path of the Compose internals (not served) that R8 merged into
// app.async.CallbackDispatcher: wraps an android.graphics.Path.
package graphics;

import android.graphics.Path;

public class ClipPath {
    public final Path path = new Path();
}
