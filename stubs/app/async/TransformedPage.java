// Stand-in for androidx.paging.TransformablePage as the R8-merged paging code of app.async.CallbackDispatcher reads it
// (its original page offsets).
package app.async;

public class TransformedPage {
    public final int[] pageOffsets;

    public TransformedPage(int[] pageOffsets) {
        this.pageOffsets = pageOffsets;
    }
}
