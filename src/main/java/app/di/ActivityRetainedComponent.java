/*
 * A Hilt retained component for one activity, created from the app component through its Builder.
 * It keeps a single retained lifecycle object: the raw provider is wrapped once in DoubleCheck, so
 * every call to getActivityRetainedLifecycle returns the same instance. Activity components under
 * it are built with both the app component and this one, so they can reach the bindings of either.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;

public final class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent, ActivityComponentBuilderEntryPoint {

    public final ActivityRetainedComponent self;

    public final Provider retainedLifecycleProvider;

    public final AppComponent appComponent;

    public ActivityRetainedComponent(final AppComponent appComponent) {
        this.appComponent = appComponent;
        this.self = this;

        final RetainedLifecycleProvider rawProvider;
        rawProvider = new RetainedLifecycleProvider();

        final Provider provider;
        // DoubleCheck creates the value on the first get and returns that same value afterwards,
        // locking so that concurrent first calls still create only one.
        provider = DoubleCheck.provider(rawProvider);

        this.retainedLifecycleProvider = provider;
    }

    /** The retained lifecycle ActivityRetainedComponentManager clears when the activity is finished. */
    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The provider field is a raw type, so the stored value is cast back here.
        return (ActivityRetainedLifecycle) this.retainedLifecycleProvider.get();
    }

    /** What ActivityComponentManager reads to build the component of one activity under this retained one. */
    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder holding the same two parent components.
        return new ActivityComponent.Builder(this.appComponent, this);
    }

    /** Hilt's ActivityRetainedCBuilder: one retained component per activity, kept across configuration changes. */
    public static final class Builder implements ActivityRetainedComponentBuilder {

        private final AppComponent appComponent;

        private SavedStateHandleHolder savedStateHandleHolder;

        /**
         * Package-private, so only code in app.di creates builders.
         */
        Builder(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Builder savedStateHandleHolder(final SavedStateHandleHolder savedStateHandleHolder) {
            // A null holder throws at once rather than at build.
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Throws IllegalStateException when the holder was never set; once this check passes,
            // the component is made from the app component alone.
            Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedComponent(this.appComponent);
        }

    }

}
