// Stand-in for kotlinx.coroutines MutableStateFlow as used by the Compose internals (not served) that R8 merged into
// app.async.CallbackDispatcher.
package flows;

public class ValueFlow {
    public volatile Object value;
}
