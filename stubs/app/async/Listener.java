// Stand-in for a Play services listener type (play-services-base internals, obfuscated); the app's R8 build
// merged the code that binds it into app.integration.Wrapper.
package app.async;

public interface Listener {
    void onEvent(Object event);
}
