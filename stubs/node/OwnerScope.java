// Stand-in for androidx.compose.ui.node.OwnerScope of the Compose internals (not served) that R8 merged into
// app.async.CallbackDispatcher.
package node;

public interface OwnerScope {
}
