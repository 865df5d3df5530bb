package app.di;

import com.google.android.gms.internal.measurement.y1_2;

import app.collect.MapBuilder;
import app.collect.ReadOnlyMap;
import app.components.ActivityComponentEntry;
import app.generated.GeneratedComponent;
import app.inject.ClassKeyMap;
import app.lifecycle.ActivityCreatorEntryPoint;
import app.lifecycle.ActivityFactoryEntryPoint;
import app.ui.activity.ActivityInjector;

/**
 * Activity-level entry that lists which view model classes can be created, and holds the
 * application and activity components.
 */
public final class ViewModelFactoryModule implements ActivityInjector, ActivityFactoryEntryPoint, ActivityCreatorEntryPoint, ActivityComponentEntry, GeneratedComponent {

    public final ViewModelFactoryModule self;

    public final ActivityComponent activityComponent;

    public final AppComponent appComponent;

    public ViewModelFactoryModule(final AppComponent appComponent, final ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.self = this;
    }

    public final ClassKeyMap createViewModelFactory() {
        // The 8 here and in MapBuilder equals the number of entries put below; keep them in step
        // when adding or removing one.
        y1_2.e("expectedSize", 8);

        final MapBuilder builder;
        builder = new MapBuilder(8);

        // Every key maps to true. Keys are fully qualified class names written as strings, so a
        // renamed or moved view model class must be updated here by hand.
        final Boolean realValue;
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


        // Built fresh on every call; the map is not cached on this object.
        final ReadOnlyMap map;
        map = builder.build();

        final ClassKeyMap factory;
        factory = new ClassKeyMap(map);

        return factory;
    }

}
