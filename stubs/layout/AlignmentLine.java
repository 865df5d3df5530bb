// Stand-in for androidx.compose.ui.layout.AlignmentLine of the Compose internals (not served) that R8 merged into
// app.async.CallbackDispatcher.
package layout;

public class AlignmentLine {
}
