// Not a stand-in: Navigator's state is protected (open to its own package), and the app's merged copy of
// a Navigator lambda (app.nav.NavActionDispatcher variant 1) reads it from outside; this hands it on.
package androidx.navigation;

public final class NavigatorStateAccess {
    private NavigatorStateAccess() {
    }

    public static NavigatorState of(Navigator<?> navigator) {
        return navigator.getState();
    }
}
