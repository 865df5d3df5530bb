// Stand-in for play-services-measurement's internal Runnable (not served) that logs one event on the measurement worker,
// as R8 merged it into app.wrappers.WrappedHandler.logEvent.
package measurementtasks;

import android.os.Bundle;

import app.wrappers.WrappedHandler;
import measurement.MeasurementService;

public final class LogEventTask implements Runnable {
    private final WrappedHandler handler;
    private final String eventName;
    private final String origin;
    private final Bundle params;

    public LogEventTask(WrappedHandler handler, String eventName, String origin, Bundle params) {
        this.handler = handler;
        this.eventName = eventName;
        this.origin = origin;
        this.params = params;
    }

    @Override
    public void run() {
        MeasurementService service = (MeasurementService) handler.getValue();
        service.logger.logEvent(origin, eventName, params, true, true, System.currentTimeMillis());
    }
}
