package app.nav;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavDestination;

import kotlin.jvm.functions.Function1;

/**
 * The navigation lambdas that take one argument: kind 2 creates the NavControllerViewModel from
 * creation extras, kind 3 gives a destination's parent (the next element of its hierarchy).
 */
public final class NavDestinationFilter implements Function1 {
    public final int kind;

    public NavDestinationFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 2:
                CreationExtras extras = (CreationExtras) arg;
                return new NavControllerViewModel();
            // Every kind except 2 takes this branch, so kind 3 is not checked for.
            default:
                NavDestination destination = (NavDestination) arg;
                // Null for the root graph, which ends a walk up the hierarchy.
                return destination.getParent();
        }
    }
}
