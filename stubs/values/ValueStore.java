// Stand-in for a library value store the app's R8 build merged into app.integration.Wrapper (kind-selected map of
// values): keeps values by key.
package values;

import java.util.HashMap;
import java.util.Map;

public class ValueStore {
    public final int kind;
    public final Map<Object, Object> values = new HashMap<>();

    public ValueStore(int kind) {
        this.kind = kind;
    }
}
