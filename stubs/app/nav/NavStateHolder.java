// Stand-in for Navigation's NavigatorState internals (its private back stack and transitions flows and their lock),
// which the app's merged copy of NavigatorState's lambdas (app.nav.PopBackStackAction) reads and writes.
package app.nav;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class NavStateHolder {
    public final Object lock = new Object();
    /** The navigator's back stack: a List of androidx.navigation.NavBackStackEntry. */
    public final MutableStateFlow backStack = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    /** The entries whose transitions are in progress: a Set of androidx.navigation.NavBackStackEntry. */
    public final MutableStateFlow transitionsInProgress = StateFlowKt.MutableStateFlow(SetsKt.emptySet());
}
