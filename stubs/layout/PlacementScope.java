// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope of the Compose internals (not served) that R8
// merged into app.async.CallbackDispatcher.
package layout;

public class PlacementScope {
    public static void place(PlacementScope scope, Placeable placeable, int x, int y) {
        placeable.x = x;
        placeable.y = y;
    }
}
