// Stand-in for androidx.compose.ui.layout.Placeable of the Compose internals (not served) that R8 merged into
// app.async.CallbackDispatcher: where it was placed.
package layout;

public class Placeable {
    public int x;
    public int y;
}
