// Stand-in for an unidentified library callback (default branch of app.async.CallbackDispatcher) that records the
// values it gets.
package runtime;

import java.util.ArrayList;

public class ValueRecorder {
    public final ArrayList<Object> values = new ArrayList<>();

    public synchronized void record(Object value) {
        values.add(value);
    }
}
