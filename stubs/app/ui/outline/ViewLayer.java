// Stand-in for Compose UI's ViewLayer (androidx.compose.ui.platform; Compose is not in the build), the View that
// draws a graphics layer, which app.ui.outline.ViewLayerOutlineProvider casts its view to.
package app.ui.outline;

import android.content.Context;
import android.view.View;

public class ViewLayer extends View {
    public ViewLayer(Context context) {
        super(context);
    }
}
