// Stand-in for firebase-components' ComponentContainer (looks a dependency up by class), used by
// app.ui.main.MultiEventHandler and app.telemetry.TelemetryServiceClient.
package container;

public interface DependencyContainer {
    Object get(Class type);
}
