/*
 * A Function0 whose variant selects one of two updates to a NavStateHolder for a given back-stack
 * entry. Variant 0 removes the entry from the set of transitions in progress by publishing a new
 * set. Variant 1 cuts the back stack down to the entries before the given one, under the holder's
 * lock. Both write a fresh collection, so the previous StateFlow value is never changed in place.
 */
package app.nav;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.navigation.NavBackStackEntry;

public final class PopBackStackAction implements Function0 {
    public final int variant;
    public final NavStateHolder state;
    public final NavBackStackEntry entry;

    /**
     * Selects variant 1, the back-stack truncation; the boolean only distinguishes this
     * constructor's signature.
     */
    public PopBackStackAction(NavStateHolder navStateHolder, NavBackStackEntry navBackStackEntry, boolean variantFlag) {
        this.variant = 1;
        this.state = navStateHolder;
        this.entry = navBackStackEntry;
    }

    public PopBackStackAction(NavStateHolder navStateHolder, NavBackStackEntry navBackStackEntry) {
        this.variant = 0;
        this.state = navStateHolder;
        this.entry = navBackStackEntry;
    }

    @Override
    public final Object invoke() {
        NavBackStackEntry navBackStackEntry = this.entry;
        NavStateHolder navStateHolder = this.state;
        switch (this.variant) {
            case 0:
                navStateHolder.getClass();
                Intrinsics.checkNotNullParameter(navBackStackEntry, "entry");
                MutableStateFlow transitions = navStateHolder.transitionsInProgress;
                Set inProgress = (Set) transitions.getValue();
                Intrinsics.checkNotNullParameter(inProgress, "<this>");
                // Sized for the old set and keeps its iteration order in a LinkedHashSet. If the
                // entry is absent, the copy equals the old set and the StateFlow, which skips
                // equal values, emits nothing.
                Collection remaining = new LinkedHashSet(MapsKt.mapCapacity(inProgress.size()));
                // copy the set without the first element equal to the entry
                boolean removed = false;
                for (Object transition : inProgress) {
                    boolean keep = true;
                    if (!removed && Intrinsics.areEqual(transition, navBackStackEntry)) {
                        removed = true;
                        keep = false;
                    }
                    if (keep) {
                        remaining.add(transition);
                    }
                }
                // Example: for the set {A, B} and entry B, the new value is {A}.
                transitions.setValue(remaining);
                return Unit.INSTANCE;
            default:
                // Holding the lock keeps reading the stack and writing the shortened copy as one
                // step against other code that locks the same object.
                synchronized (navStateHolder.lock) {
                    MutableStateFlow backStack = navStateHolder.backStack;
                    ArrayList entriesBefore = new ArrayList();
                    // keep only the entries that come before the given one
                    for (Object backStackEntry : (Iterable) backStack.getValue()) {
                        if (!Intrinsics.areEqual((NavBackStackEntry) backStackEntry, navBackStackEntry)) {
                            entriesBefore.add(backStackEntry);
                        } else {
                            // Stops at the first match, so the entry and everything after it are
                            // dropped. For [A, B, C] and entry B the result is [A]; if the entry
                            // is absent, the whole stack is copied unchanged.
                            break;
                        }
                    }
                    backStack.getClass();
                    backStack.setValue(entriesBefore);
                }
                return Unit.INSTANCE;
        }
    }
}
