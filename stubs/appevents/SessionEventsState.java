// Stand-in for the Facebook SDK's com.facebook.appevents.SessionEventsState as R8 merged it into
// app.wrappers.WrappedHandler: the events of one app id pair waiting to be sent.
package appevents;

import java.util.List;

import shared.AttributionIdentifiers;

public final class SessionEventsState {
    public List<Object> accumulatedEvents;
    public List<Object> inFlightEvents;
    public AttributionIdentifiers attributionIdentifiers;
    public String anonymousAppDeviceGuid;

    /** Queues an event; the SDK keeps at most 1000 waiting events and drops the rest. */
    public synchronized void addEvent(Object event) {
        // A dropped event is not counted here, unlike the SDK, which counts each event it skips.
        if (accumulatedEvents.size() + inFlightEvents.size() < 1000) {
            accumulatedEvents.add(event);
        }
    }
}
