// Stand-in for androidx.compose.ui.draganddrop.DragAndDropNode of the Compose internals (not served) that R8 merged
// into app.async.CallbackDispatcher.
package dragdrop;

import java.util.ArrayList;

public class DragAndDropNode {
    public boolean isAttached;
    public DragAndDropNode node = this;
    public DragAndDropNode selfTarget;
    public DragAndDropNode lastChildNode;
    public final ArrayList<DragAndDropNode> children = new ArrayList<>();
}
