/*
 * Acts as a per-view-model component. It holds a ViewModelCreator for each of eight view model
 * classes and exposes them keyed by class. It also keeps the SavedStateHandle and the application
 * component that those creators read. The creators call back into createCommonRepository and
 * createUserRepository, which build fresh repositories over the app-wide cached services and
 * preferences. The nested Builder must receive both a SavedStateHandle and a ViewModelLifecycle
 * before build(); the component stores the handle.
 */
package app.di;

import java.util.Collections;
import java.util.Map;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;
import app.network.api.CommonService;
import app.network.api.ReportService;
import app.network.api.UserService;
import app.repository.CommonRepository;
import app.repository.UserRepository;
import app.util.SharedPreferenceManager;

public final class ViewModelComponent implements ViewModelFactoriesEntryPoint, dagger.hilt.android.components.ViewModelComponent, GeneratedComponent {

    /**
     * The handle of the view model being created. ViewModelCreator ids 4 to 7 pass it into their
     * view models.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * The creator fields are not wrapped in any cache, so every get() on one of them builds a new
     * view model.
     */
    public final ViewModelCreator exploreProvider;

    public final ViewModelCreator myAccountProvider;

    public final ViewModelCreator postDetailProvider;

    public final ViewModelCreator reportProvider;

    public final ViewModelCreator mainProvider;

    public final AppComponent appComponent;

    public final ViewModelCreator beginProvider;

    public final ViewModelCreator questionAskProvider;

    public final ViewModelCreator questionProvider;

    public ViewModelComponent(
            final AppComponent appComponent,
            final ActivityRetainedComponent activityRetainedComponent,
            final SavedStateHandle savedStateHandle
    ) {
        this.appComponent = appComponent;
        this.savedStateHandle = savedStateHandle;

        // The id picks the switch case in ViewModelCreator.get(): 0 Begin, 1 Explore, 2 Main, 3
        // MyAccount, 4 PostDetail, 5 QuestionAskCommunity, 6 Question, 7 ReportBottomSheet.
        final ViewModelCreator beginCreator;
        beginCreator = new ViewModelCreator(appComponent, this, 0);

        this.beginProvider = beginCreator;

        final ViewModelCreator exploreCreator;
        exploreCreator = new ViewModelCreator(appComponent, this, 1);

        this.exploreProvider = exploreCreator;

        final ViewModelCreator mainCreator;
        mainCreator = new ViewModelCreator(appComponent, this, 2);

        this.mainProvider = mainCreator;

        final ViewModelCreator myAccountCreator;
        myAccountCreator = new ViewModelCreator(appComponent, this, 3);

        this.myAccountProvider = myAccountCreator;

        final ViewModelCreator postDetailCreator;
        postDetailCreator = new ViewModelCreator(appComponent, this, 4);

        this.postDetailProvider = postDetailCreator;

        final ViewModelCreator questionAskCreator;
        questionAskCreator = new ViewModelCreator(appComponent, this, 5);

        this.questionAskProvider = questionAskCreator;

        final ViewModelCreator questionCreator;
        questionCreator = new ViewModelCreator(appComponent, this, 6);

        this.questionProvider = questionCreator;

        final ViewModelCreator reportBottomSheetCreator;
        reportBottomSheetCreator = new ViewModelCreator(appComponent, this, 7);

        this.reportProvider = reportBottomSheetCreator;
    }

    /**
     * Builds a CommonRepository from the CommonService, the ReportService and prefs. A new
     * repository is made on each call.
     */
    public final CommonRepository createCommonRepository() {
        final AppComponent appComponent;
        appComponent = this.appComponent;

        final Provider commonServiceProvider;
        // The services and preferences come from AppComponent's cached providers, so every
        // repository shares the same instances. Only the repository object is new.
        commonServiceProvider = appComponent.commonService;

        Object serviceInstance;
        serviceInstance = commonServiceProvider.get();

        final CommonService commonService;
        commonService = (CommonService) serviceInstance;

        final Provider reportServiceProvider;
        reportServiceProvider = appComponent.reportService;

        serviceInstance = reportServiceProvider.get();

        final ReportService reportService;
        reportService = (ReportService) serviceInstance;

        final Provider prefsProvider;
        prefsProvider = appComponent.prefsManager;

        serviceInstance = prefsProvider.get();

        final SharedPreferenceManager sharedPref;
        sharedPref = (SharedPreferenceManager) serviceInstance;

        final CommonRepository commonRepository;
        commonRepository = new CommonRepository(
                commonService,
                reportService,
                sharedPref
        );

        return commonRepository;
    }

    /**
     * Builds a UserRepository from prefs and the UserService, making a new one on each call.
     */
    public final UserRepository createUserRepository() {
        final AppComponent appComponent;
        appComponent = this.appComponent;

        final Provider prefsProvider;
        // The first call may trigger Retrofit and OkHttp setup through SingletonProvider, since
        // UserService depends on them.
        prefsProvider = appComponent.prefsManager;

        Object serviceInstance;
        serviceInstance = prefsProvider.get();

        final SharedPreferenceManager pref;
        pref = (SharedPreferenceManager) serviceInstance;

        final Provider userServiceProvider;
        userServiceProvider = appComponent.userService;

        serviceInstance = userServiceProvider.get();

        final UserService userService;
        userService = (UserService) serviceInstance;

        final UserRepository repository;
        repository = new UserRepository(
                pref,
                userService
        );

        return repository;
    }

    /**
     * The creators by view model class, keyed by the class names ActivityComponent lists (ids 0
     * to 7 in ViewModelCreator's order).
     */
    @Override
    public final Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        final MapBuilder<String, javax.inject.Provider<ViewModel>> builder;
        // The raw casts store each creator under the javax.inject.Provider value type that the map
        // declares.
        builder = MapBuilder.newMapBuilder(8);

        builder.put("com.lantara.www.ui.begin.BeginViewModel", (javax.inject.Provider) this.beginProvider);
        builder.put("com.lantara.www.ui.main.explore.ExploreViewModel", (javax.inject.Provider) this.exploreProvider);
        builder.put("com.lantara.www.ui.main.MainViewModel", (javax.inject.Provider) this.mainProvider);
        builder.put("com.lantara.www.ui.main.profile.me.MyAccountViewModel", (javax.inject.Provider) this.myAccountProvider);
        builder.put("com.lantara.www.ui.main.post.PostDetailViewModel", (javax.inject.Provider) this.postDetailProvider);
        builder.put("com.lantara.www.ui.main.question.QuestionAskCommunityViewModel", (javax.inject.Provider) this.questionAskProvider);
        builder.put("com.lantara.www.ui.main.question.QuestionViewModel", (javax.inject.Provider) this.questionProvider);
        builder.put("com.lantara.www.ui.main.post.ReportBottomSheetViewModel", (javax.inject.Provider) this.reportProvider);

        // LazyClassKeyMap serves lookups by Class over these class-name keys, and each call builds
        // a new map.
        return LazyClassKeyMap.of(builder.build());
    }

    /** No view model is assisted-injected. */
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }

    /** Hilt's ViewModelCBuilder: HiltViewModelFactory gives it the handle and lifecycle of each new view model. */
    public static final class Builder implements ViewModelComponentBuilder {

        private final AppComponent appComponent;

        private final ActivityRetainedComponent activityRetainedComponent;

        /**
         * Both this field and viewModelLifecycle stay null until set, and build() rejects either
         * one if it is left null.
         */
        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle viewModelLifecycle;

        Builder(final AppComponent appComponent, final ActivityRetainedComponent activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public Builder savedStateHandle(final SavedStateHandle handle) {
            // checkNotNull rejects a null handle.
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public Builder viewModelLifecycle(final ViewModelLifecycle viewModelLifecycle) {
            // checkNotNull rejects a null lifecycle.
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Each check throws IllegalStateException naming the missing class. The handle is
            // checked first, so if both are unset the error names SavedStateHandle.
            Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelComponent(this.appComponent, this.activityRetainedComponent, this.savedStateHandle);
        }

    }

}
