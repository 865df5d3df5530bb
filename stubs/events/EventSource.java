// Stand-in for datatransport's TransportContext (backend name + priority) in the SQLiteEventStore role
// merged into app.ui.main.MultiEventHandler.
package events;

import categories.EventCategory;

public final class EventSource {
    public final String backend;
    public final EventCategory category;

    public EventSource(String backend, EventCategory category) {
        this.backend = backend;
        this.category = category;
    }

    public EventSource sourceFor(EventCategory other) {
        return new EventSource(backend, other);
    }
}
