// Stand-in for datatransport's PersistedEvent (row id, transport context, event).
package persistence;

import events.EventPayload;

public final class EventRecord {
    public final long id;
    public final Object type;
    public final EventPayload source;

    public EventRecord(long id, Object type, EventPayload source) {
        this.id = id;
        this.type = type;
        this.source = source;
    }
}
