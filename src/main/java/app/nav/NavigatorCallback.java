package app.nav;

/**
 * Receives the controller together with a destination.
 */
public interface NavigatorCallback {
    void onNavigate(NavController controller, NavDestination destination);
}
