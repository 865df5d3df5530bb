/*
 * Serves as the activity-level Hilt component. It holds the application and activity-retained
 * components it was built over, and hands out what activity and fragment code asks for.
 * getHiltInternalFactoryFactory pairs the view model class keys from createViewModelKeys with a
 * new ViewModelComponent.Builder, so the default view model factories know which classes Hilt
 * builds and how. fragmentComponentBuilder passes this component down, so each FragmentComponent
 * reaches the same parents. The nested Builder makes instances and needs an Activity set before
 * build().
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.Preconditions;

import com.google.android.gms.internal.measurement.y1_2;

import dagger.internal.MapBuilder;
import java.util.Map;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint;
import app.ui.activity.ActivityInjector;

/**
 * One object answers every entry point listed here, so Hilt can cast it to whichever interface it
 * needs.
 */
public final class ActivityComponent implements ActivityInjector, ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.android.components.ActivityComponent, FragmentComponentBuilderEntryPoint, GeneratedComponent {

    public final ActivityComponent self;

    /**
     * Both parent components are handed, as the same references, to every
     * ViewModelComponent.Builder made here and, through this component, to every
     * FragmentComponent.
     */
    public final ActivityRetainedComponent activityRetainedComponent;

    public final AppComponent appComponent;

    public ActivityComponent(final AppComponent appComponent, final ActivityRetainedComponent activityRetainedComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.self = this;
    }

    /**
     * Builds a new map on each call, from each of eight view model class names to true.
     * LazyClassKeyMap lets callers look entries up by Class. The names should stay the same as
     * those in ViewModelComponent.getHiltViewModelMap, which holds the creator for each class
     * listed here.
     */
    public final Map createViewModelKeys() {
        y1_2.e("expectedSize", 8);

        final MapBuilder builder;
        // The size is a capacity hint that matches the eight entries put below.
        builder = MapBuilder.newMapBuilder(8);

        final Boolean realValue;
        // Every entry takes this same true value.
        realValue = true;

        final String beginViewModel;
        beginViewModel = "com.lantara.www.ui.begin.BeginViewModel";

        builder.put(beginViewModel, realValue);


        final String exploreViewModel;
        exploreViewModel = "com.lantara.www.ui.main.explore.ExploreViewModel";

        builder.put(exploreViewModel, realValue);


        final String mainViewModel;
        mainViewModel = "com.lantara.www.ui.main.MainViewModel";

        builder.put(mainViewModel, realValue);


        final String myAccountViewModel;
        myAccountViewModel = "com.lantara.www.ui.main.profile.me.MyAccountViewModel";

        builder.put(myAccountViewModel, realValue);


        final String postDetailViewModel;
        postDetailViewModel = "com.lantara.www.ui.main.post.PostDetailViewModel";

        builder.put(postDetailViewModel, realValue);


        final String questionAskCommunityViewModel;
        questionAskCommunityViewModel = "com.lantara.www.ui.main.question.QuestionAskCommunityViewModel";

        builder.put(questionAskCommunityViewModel, realValue);


        final String questionViewModel;
        questionViewModel = "com.lantara.www.ui.main.question.QuestionViewModel";

        builder.put(questionViewModel, realValue);


        final String reportBottomSheetViewModel;
        reportBottomSheetViewModel = "com.lantara.www.ui.main.post.ReportBottomSheetViewModel";

        builder.put(reportBottomSheetViewModel, realValue);


        final Map map;
        map = builder.build();

        final Map factory;
        // Wraps the name-keyed map so that callers can look entries up by Class, while the keys
        // stay class-name strings.
        factory = LazyClassKeyMap.of(map);

        return factory;
    }

    /** Hilt's getViewModelKeys(): the view model classes this DI creates, keyed by class name. */
    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // Nothing is cached, so every call rebuilds the eight-entry map.
        return createViewModelKeys();
    }

    /** A builder of the per-view-model component, over this activity's components. */
    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        // A new builder on each call; the factory sets the view model's handle and lifecycle on it
        // later.
        return new ViewModelComponent.Builder(this.appComponent, this.activityRetainedComponent);
    }

    /** What DefaultViewModelFactories.getActivityFactory reads: the keys and the view model component builder. */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Calls both getters, so each call makes a fresh key map and a fresh view model component
        // builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    /** What FragmentComponentManager reads to build the component of a fragment in this activity. */
    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Passes this component, so the fragment reaches the activity's parent components through
        // it.
        return new FragmentComponent.Builder(this);
    }

    /** Hilt's ActivityCBuilder: builds the activity-level component for one activity. */
    public static final class Builder implements ActivityComponentBuilder {

        private final AppComponent appComponent;

        private final ActivityRetainedComponent activityRetainedComponent;

        /**
         * Stays null until activity() is called, and build() rejects a null value.
         */
        private Activity activity;

        Builder(final AppComponent appComponent, final ActivityRetainedComponent activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public Builder activity(final Activity activity) {
            // checkNotNull throws on a null activity, so null is never stored here.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            // Throws IllegalStateException if activity() was never called. The component itself is
            // built only from the builder's two parent components.
            Preconditions.checkBuilderRequirement(this.activity, Activity.class);
            return new ActivityComponent(this.appComponent, this.activityRetainedComponent);
        }

    }

}
