// Stand-in for datatransport's EventInternal.Builder (SQLiteEventStore internals merged into
// app.ui.main.MultiEventHandler): collects metadata and builds the event again.
package builders;

import events.EventPayload;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ContentBuilder {
    public final Map<String, String> metadata = new LinkedHashMap<>();

    public ContentBuilder add(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    public EventPayload build() {
        return new EventPayload(metadata);
    }
}
