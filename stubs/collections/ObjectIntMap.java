// Stand-in for androidx.collection.MutableObjectIntMap of the Compose internals (not served) that R8 merged into
// app.async.CallbackDispatcher: object keys to int values.
package collections;

import java.util.HashMap;

public class ObjectIntMap {
    public final HashMap<Object, Integer> values = new HashMap<>();

    public void set(Object key, int value) {
        values.put(key, value);
    }
}
