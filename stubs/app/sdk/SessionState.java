// Stand-in for play-services-measurement's internal (obfuscated zz*) classes, which the registry does not serve; the app's
// R8 build merged copies of them into app.sdk. Only what app.sdk calls, doing the plain work its name says.
// The session a measurement query runs for.
package app.sdk;

public class SessionState {
    public String appId;
}
