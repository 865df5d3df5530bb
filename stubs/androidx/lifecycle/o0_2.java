// Stand-in for the name the app's R8 build gave androidx.lifecycle.ViewModelStoreOwner where composePreview.PreviewHost
// looks for a view-tree owner: a ViewModelStoreOwner (tooling.PreviewActivity is one).
package androidx.lifecycle;

public interface o0_2 extends ViewModelStoreOwner {
}
