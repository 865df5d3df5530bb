// Stand-in for play-services-base's TelemetryData (the telemetry a ClientTelemetryClient sends).
package service;

import java.util.List;

public final class TelemetryRequest {
    public final int version;
    public final List events;

    public TelemetryRequest(int version, List events) {
        this.version = version;
        this.events = events;
    }
}
