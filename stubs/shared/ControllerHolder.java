// Stand-in for Firebase Crashlytics' holder of its CrashlyticsController (the startup continuation), merged by R8 into
// app.wrappers.WrappedHandler.
package shared;

public class ControllerHolder {
    public Object controller;
}
