// Stand-in for Compose UI's ComposeView (androidx.compose.ui.platform; Compose is not in the build): a view group
// that keeps the parent composition context and the content it was given.
package composeview;

import android.content.Context;
import android.widget.FrameLayout;

import composable.ComposableContent;

public class ComposeHostView extends FrameLayout {
    public Object parentCompositionContext;
    public ComposableContent content;

    public ComposeHostView(Context context) {
        super(context);
    }

    public void setParentCompositionContext(Object parent) {
        this.parentCompositionContext = parent;
    }

    public void setContent(ComposableContent content) {
        this.content = content;
    }
}
