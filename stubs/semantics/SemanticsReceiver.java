// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver of the Compose internals (not served) that R8
// merged into app.async.CallbackDispatcher: values by key.
package semantics;

import java.util.HashMap;

public class SemanticsReceiver {
    public final HashMap<Object, Object> values = new HashMap<>();

    public void set(Object key, Object value) {
        values.put(key, value);
    }
}
