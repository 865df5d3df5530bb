// Stand-in for a traversable node found by a search in the Compose internals (not served) that R8 merged into
// app.async.CallbackDispatcher.
package targets;

public class TargetNode {
}
