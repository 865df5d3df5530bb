// Stand-in for androidx.compose.ui.draganddrop.DragAndDropEvent of the Compose internals (not served) that R8 merged
// into app.async.CallbackDispatcher.
package dragevent;

public class DragStartEvent {
}
