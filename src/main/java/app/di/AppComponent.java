/*
 * Acts as the application-wide component. Its constructor creates one cached provider for each
 * app-wide object: Gson, the preferences manager, the HTTP client and its interceptor, Retrofit
 * and six service interfaces. All of them are backed by SingletonProvider, where a numeric id
 * selects what to build. Each provider is wrapped in DoubleCheck, so an object is created on its
 * first get() and the same instance comes back afterwards. Other components read the public
 * provider fields, and get builders for activity-retained and service components from here.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class AppComponent implements AppInjector, SingletonComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentBuilderEntryPoint, GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /** Hilt's multibound flag set: empty, so fragments keep the getContext fix. */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    public final AppComponent self;

    /**
     * Like every Provider field below, it holds a DoubleCheck wrapper, so get() builds its object
     * once and then returns the cached instance.
     */
    public final Provider prefsManager;

    public final Provider retrofit;

    public final Provider userService;

    public final Provider postService;

    public final Provider okHttpClient;

    /**
     * Source of the application Context, read by SingletonProvider ids 0 and 4 and by
     * ViewModelCreator when it builds MainViewModel.
     */
    public final ApplicationContextModule module;

    public final Provider authService;

    public final Provider gson;

    public final Provider commonService;

    public final Provider authInterceptor;

    public final Provider reportService;

    public final Provider questionService;

    /**
     * No provider is called while the constructor runs, so the order of these assignments does not
     * matter. Every field only has to be set before the first get().
     */
    public AppComponent(final ApplicationContextModule applicationModule) {
        this.module = applicationModule;
        this.self = this;

        // Id 1 builds the shared Gson instance.
        final SingletonProvider rawGsonProvider;
        rawGsonProvider = new SingletonProvider(
                this,
                1
        );
        this.gson = DoubleCheck.provider(rawGsonProvider);

        // Id 0 builds the SharedPreferenceManager, which pulls in the Context and the Gson from id
        // 1.
        final SingletonProvider rawSharedPrefsProvider;
        rawSharedPrefsProvider = new SingletonProvider(
                this,
                0
        );
        this.prefsManager = DoubleCheck.provider(rawSharedPrefsProvider);

        // Id 5 builds the UnauthorizedInterceptor, also over the shared Gson.
        final SingletonProvider rawAuthInterceptorProvider;
        rawAuthInterceptorProvider = new SingletonProvider(
                this,
                5
        );
        this.authInterceptor = DoubleCheck.provider(rawAuthInterceptorProvider);

        // Id 4 builds the OkHttpClient, which pulls in the preferences manager and the interceptor
        // above.
        final SingletonProvider rawOkHttpClientProvider;
        rawOkHttpClientProvider = new SingletonProvider(
                this,
                4
        );
        this.okHttpClient = DoubleCheck.provider(rawOkHttpClientProvider);

        // Id 3 builds Retrofit over the client and Gson, so the first get() on any service below
        // sets up the whole HTTP stack.
        final SingletonProvider rawRetrofitProvider;
        rawRetrofitProvider = new SingletonProvider(
                this,
                3
        );
        this.retrofit = DoubleCheck.provider(rawRetrofitProvider);

        // Ids 2 and 6 to 10 each create one API interface from the shared Retrofit instance.
        final SingletonProvider rawAuthServiceProvider;
        rawAuthServiceProvider = new SingletonProvider(
                this,
                2
        );
        this.authService = DoubleCheck.provider(rawAuthServiceProvider);

        final SingletonProvider rawCommonServiceProvider;
        rawCommonServiceProvider = new SingletonProvider(
                this,
                6
        );
        this.commonService = DoubleCheck.provider(rawCommonServiceProvider);

        final SingletonProvider rawReportServiceProvider;
        rawReportServiceProvider = new SingletonProvider(
                this,
                7
        );
        this.reportService = DoubleCheck.provider(rawReportServiceProvider);

        final SingletonProvider rawPostServiceProvider;
        rawPostServiceProvider = new SingletonProvider(
                this,
                8
        );
        this.postService = DoubleCheck.provider(rawPostServiceProvider);

        final SingletonProvider rawUserServiceProvider;
        rawUserServiceProvider = new SingletonProvider(
                this,
                9
        );
        this.userService = DoubleCheck.provider(rawUserServiceProvider);

        final SingletonProvider rawQuestionServiceProvider;
        rawQuestionServiceProvider = new SingletonProvider(
                this,
                10
        );
        this.questionService = DoubleCheck.provider(rawQuestionServiceProvider);
    }

    /** What ActivityRetainedComponentManager reads (through the App) to build an activity's retained component. */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new builder on each call, each over this same component.
        return new ActivityRetainedComponent.Builder(this);
    }

    /** What ServiceComponentManager reads (through the App) to build a service's component. */
    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        // A new builder on each call, over this component.
        return new ServiceComponent.Builder(this);
    }

}
