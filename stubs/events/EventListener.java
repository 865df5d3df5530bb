// Stand-in for a library listener interface that the app's R8 build put on app.integration.Wrapper (origin
// unidentified; none of its members is called).
package events;

public interface EventListener {
}
