// Stand-in for datatransport's EventInternal (an event with its metadata), used by the
// SQLiteEventStore role merged into app.ui.main.MultiEventHandler.
package events;

import builders.ContentBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EventPayload {
    public final Map<String, String> metadata;

    public EventPayload(Map<String, String> metadata) {
        this.metadata = new LinkedHashMap<>(metadata);
    }

    public ContentBuilder builder() {
        ContentBuilder builder = new ContentBuilder();
        builder.metadata.putAll(metadata);
        return builder;
    }
}
