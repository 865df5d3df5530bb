/*
 * Wraps a BeginActivity and an index in a no-argument function that returns one of the activity's
 * view-model pieces on each call, so one class can serve as three separate lazy suppliers.
 */
package app.onboarding;

import com.lantara.www.ui.begin.BeginActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the activity's view-model factory, store or creation extras, chosen by index.
public final class ActivityAccessor extends Lambda implements Function0 {
    public final int index;
    public final BeginActivity activity;

    public ActivityAccessor(BeginActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Index 0 yields the provider factory and 1 the store; any other value, not only 2, falls
        // through to the creation extras.
        switch (this.index) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
