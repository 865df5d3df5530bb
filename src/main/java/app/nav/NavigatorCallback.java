/*
 * Declares one callback that receives a NavController and a NavDestination.
 */
package app.nav;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public interface NavigatorCallback {
    void onNavigate(NavController controller, NavDestination destination);
}
