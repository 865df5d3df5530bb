/*
 * Builds one of eight view models each time get() is called, picking the class by the integer id
 * it was created with (0 to 7, assigned in ViewModelComponent's constructor). Unlike
 * SingletonProvider it has no cache in front of it, so every call makes a new view model along
 * with new repositories and API wrappers. The services, Gson and preferences manager it passes in
 * come from AppComponent's cached providers and are shared. Repositories come from the owning
 * ViewModelComponent, and ids 4 to 7 also read its SavedStateHandle.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.lantara.www.ui.begin.BeginViewModel;
import com.lantara.www.ui.main.MainViewModel;
import com.lantara.www.ui.main.explore.ExploreViewModel;
import com.lantara.www.ui.main.post.PostDetailViewModel;
import com.lantara.www.ui.main.post.ReportBottomSheetViewModel;
import com.lantara.www.ui.main.profile.me.MyAccountViewModel;
import com.lantara.www.ui.main.question.QuestionAskCommunityViewModel;
import com.lantara.www.ui.main.question.QuestionViewModel;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.FirebaseApp;
import dagger.internal.Provider;
import app.integration.Wrapper;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import app.network.api.AuthService;
import app.network.api.PostService;
import app.network.api.QuestionService;
import app.repository.AuthRepository;
import app.repository.CommonRepository;
import app.repository.UserRepository;
import kotlin.jvm.internal.Intrinsics;
import app.telemetry.PostApi;
import app.util.SharedPreferenceManager;

public final class ViewModelCreator implements Provider {

    /**
     * Fixed at construction; it follows the same order as ViewModelComponent's creator fields.
     */
    public final int viewModelId;

    /**
     * The component whose SavedStateHandle and repository factory methods this creator uses.
     */
    public final ViewModelComponent viewModelComponent;

    public final AppComponent appComponent;

    public ViewModelCreator(
            final AppComponent appComponent,
            final ViewModelComponent viewModelComponent,
            final int viewModelId
    ) {
        this.appComponent = appComponent;
        this.viewModelComponent = viewModelComponent;
        this.viewModelId = viewModelId;
    }

    @Override
    public final Object get() {
        // appComponent and viewModelComponent.appComponent are the same object, since
        // ViewModelComponent passes in its own.
        final AppComponent appComponent;
        appComponent = this.appComponent;

        final ViewModelComponent viewModelComponent;
        viewModelComponent = this.viewModelComponent;

        Object instance;
        final int viewModelId;
        viewModelId = this.viewModelId;

        Object result;
        switch (viewModelId) {
            // Id 0 builds BeginViewModel. The preferences manager is read twice, and the cached
            // provider returns the same instance both times, so the view model and the
            // AuthRepository hold one object.
            case 0: {
                final Provider prefsProvider;
                prefsProvider = appComponent.prefsManager;

                instance = prefsProvider.get();

                final SharedPreferenceManager prefsManagerForViewModel;
                prefsManagerForViewModel = (SharedPreferenceManager) instance;

                final Provider prefsProviderForRepo;
                prefsProviderForRepo = appComponent.prefsManager;

                instance = prefsProviderForRepo.get();

                final SharedPreferenceManager prefsManager;
                prefsManager = (SharedPreferenceManager) instance;

                final Provider authServiceProvider;
                authServiceProvider = appComponent.authService;

                instance = authServiceProvider.get();

                final AuthService authService;
                authService = (AuthService) instance;

                // A new AuthRepository for each view model, over AuthService from
                // SingletonProvider id 2.
                final AuthRepository authRepository;
                authRepository = new AuthRepository(
                        prefsManager,
                        authService
                );

                final CommonRepository commonRepository;
                // createCommonRepository builds a new CommonRepository on every call.
                commonRepository = viewModelComponent.createCommonRepository();

                final BeginViewModel viewModel;
                viewModel = new BeginViewModel(
                        prefsManagerForViewModel,
                        authRepository,
                        commonRepository
                );

                result = viewModel;
                break;
            }

            // Id 1 builds ExploreViewModel, which gets its own PostApi wrapper over the shared
            // PostService.
            case 1: {
                final Provider postServiceProvider;
                postServiceProvider = appComponent.postService;

                instance = postServiceProvider.get();

                final PostService postService;
                postService = (PostService) instance;

                final PostApi postApi;
                postApi = new PostApi(postService);

                final ExploreViewModel exploreViewModel;
                exploreViewModel = new ExploreViewModel(postApi);

                result = exploreViewModel;
                break;
            }

            // Id 2 builds MainViewModel, which needs the preferences manager, three Firebase
            // services and both repositories.
            case 2: {
                final Provider prefsProvider;
                prefsProvider = appComponent.prefsManager;

                instance = prefsProvider.get();

                final SharedPreferenceManager sharedPref;
                sharedPref = (SharedPreferenceManager) instance;

                final FirebaseApp firebaseApp;
                // FirebaseApp.getInstance() throws IllegalStateException if the default
                // FirebaseApp has not been initialized, so this case then fails before any view
                // model is made.
                firebaseApp = FirebaseApp.getInstance();

                final FirebaseCrashlytics crashlytics;
                // Crashlytics is fetched from the FirebaseApp's component registry. A null result
                // means the component is absent, and it is reported as a NullPointerException with
                // a clear message.
                crashlytics = (FirebaseCrashlytics) firebaseApp.get(FirebaseCrashlytics.class);

                if (crashlytics == null) {
                    throw new NullPointerException("FirebaseCrashlytics component is not present.");
                }

                final ApplicationContextModule module;
                module = appComponent.module;

                final Context context;
                context = ApplicationContextModule_ProvideContextFactory.provideContext(module);

                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }

                final FirebaseAnalytics firebaseAnalytics;
                // FirebaseAnalytics.getInstance needs a Context, taken from the application
                // context module above.
                firebaseAnalytics = FirebaseAnalytics.getInstance(context);

                Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");


                final FirebaseMessaging messaging;
                synchronized (FirebaseMessaging.class) {
                    final FirebaseApp app;
                    app = FirebaseApp.getInstance();

                    messaging = FirebaseMessaging.getInstance(app);
                }

                Intrinsics.checkNotNullExpressionValue(messaging, "getInstance(...)");

                final UserRepository userRepository;
                // Two new repositories, both built over the shared services and preferences.
                userRepository = viewModelComponent.createUserRepository();

                final CommonRepository commonRepository;
                commonRepository = viewModelComponent.createCommonRepository();

                final MainViewModel mainViewModel;
                mainViewModel = new MainViewModel(
                        sharedPref,
                        crashlytics,
                        firebaseAnalytics,
                        messaging,
                        userRepository,
                        commonRepository
                );

                result = mainViewModel;
                break;
            }

            // Id 3 builds MyAccountViewModel with the shared Gson and preferences plus new User
            // and Common repositories.
            case 3: {
                final Provider gsonProvider;
                gsonProvider = appComponent.gson;

                instance = gsonProvider.get();

                final Gson gson;
                gson = (Gson) instance;

                final Provider prefsProvider;
                prefsProvider = appComponent.prefsManager;

                instance = prefsProvider.get();

                final SharedPreferenceManager prefs;
                prefs = (SharedPreferenceManager) instance;

                final UserRepository userRepository;
                userRepository = viewModelComponent.createUserRepository();

                final CommonRepository commonRepository;
                commonRepository = viewModelComponent.createCommonRepository();

                final MyAccountViewModel myAccountViewModel;
                myAccountViewModel = new MyAccountViewModel(
                        gson,
                        prefs,
                        userRepository,
                        commonRepository
                );

                result = myAccountViewModel;
                break;
            }

            // Id 4 builds PostDetailViewModel. The handle is the one HiltViewModelFactory gave
            // this component's builder, so it belongs to this view model alone.
            case 4: {
                final SavedStateHandle savedStateHandle;
                savedStateHandle = this.viewModelComponent.savedStateHandle;

                final Provider postServiceProvider;
                postServiceProvider = appComponent.postService;

                instance = postServiceProvider.get();

                final PostService postService;
                postService = (PostService) instance;

                final PostApi postApi;
                postApi = new PostApi(postService);

                // A new UserRepository; the PostApi above is likewise new for this view model.
                final UserRepository userRepository;
                userRepository = viewModelComponent.createUserRepository();

                final Provider prefsProvider;
                prefsProvider = appComponent.prefsManager;

                instance = prefsProvider.get();

                final SharedPreferenceManager sharedPref;
                sharedPref = (SharedPreferenceManager) instance;

                final PostDetailViewModel postDetailViewModel;
                postDetailViewModel = new PostDetailViewModel(
                        savedStateHandle,
                        postApi,
                        userRepository,
                        sharedPref
                );

                result = postDetailViewModel;
                break;
            }

            // Id 5 builds QuestionAskCommunityViewModel from just the handle and a new PostApi.
            case 5: {
                final SavedStateHandle savedStateHandle;
                savedStateHandle = this.viewModelComponent.savedStateHandle;

                final Provider postServiceProvider;
                postServiceProvider = appComponent.postService;

                instance = postServiceProvider.get();

                final PostService postService;
                postService = (PostService) instance;

                final PostApi postApi;
                postApi = new PostApi(postService);

                final QuestionAskCommunityViewModel questionAskCommunityViewModel;
                questionAskCommunityViewModel = new QuestionAskCommunityViewModel(
                        savedStateHandle,
                        postApi
                );

                result = questionAskCommunityViewModel;
                break;
            }

            // Id 6 builds QuestionViewModel, whose QuestionService goes through a new Wrapper.
            case 6: {
                final CommonRepository commonRepository;
                commonRepository = viewModelComponent.createCommonRepository();

                final Provider questionServiceProvider;
                questionServiceProvider = appComponent.questionService;

                instance = questionServiceProvider.get();

                final QuestionService questionService;
                questionService = (QuestionService) instance;

                Intrinsics.checkNotNullParameter(questionService, "questionService");

                final Wrapper rxWrapper;
                rxWrapper = new Wrapper();

                // The delegate is assigned before the wrapper is handed to the view model, so it
                // is already set when the view model first receives it.
                rxWrapper.delegate = questionService;

                final Provider prefsProvider;
                prefsProvider = appComponent.prefsManager;

                instance = prefsProvider.get();

                final SharedPreferenceManager pref;
                pref = (SharedPreferenceManager) instance;

                final SavedStateHandle savedStateHandle;
                savedStateHandle = this.viewModelComponent.savedStateHandle;

                final QuestionViewModel questionViewModel;
                questionViewModel = new QuestionViewModel(
                        commonRepository,
                        rxWrapper,
                        pref,
                        savedStateHandle
                );

                result = questionViewModel;
                break;
            }

            // Id 7 builds ReportBottomSheetViewModel from the handle and a new CommonRepository.
            case 7: {
                final SavedStateHandle savedStateHandle;
                savedStateHandle = this.viewModelComponent.savedStateHandle;

                final CommonRepository commonRepository;
                commonRepository = viewModelComponent.createCommonRepository();

                final ReportBottomSheetViewModel viewModel;
                viewModel = new ReportBottomSheetViewModel(
                        savedStateHandle,
                        commonRepository
                );

                result = viewModel;
                break;
            }

            // ViewModelComponent only passes ids 0 to 7. Any other value fails here with an
            // AssertionError carrying the id.
            default: {
                final int id;
                id = this.viewModelId;

                throw new AssertionError(id);
            }
        }

        // Nothing here keeps a reference, so each call hands back a view model that no other
        // caller shares.
        return result;
    }

}
