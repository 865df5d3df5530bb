/*
 * Builds each application-wide object on demand, choosing what to build from the integer id it was
 * created with. AppComponent creates eleven of these, ids 0 to 10, and wraps each one in
 * DoubleCheck, so a case's result is cached after its first successful run. Dependencies are
 * fetched through the other cached providers on the AppComponent. The chain runs from Gson, to the
 * preferences manager and the unauthorized-response interceptor, to the OkHttp client, to
 * Retrofit, and finally to the API interfaces. Any id outside 0 to 10 fails with an
 * AssertionError.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import app.auth.HeaderInterceptor;
import app.auth.UnauthorizedInterceptor;
import kotlin.collections.CollectionsKt;
import dagger.hilt.android.internal.Contexts;
import retrofit2.Retrofit;
import okhttp3.OkHttpClient;
import okhttp3.Interceptor;
import app.http.chain.DefaultHeadersInterceptor;
import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Provider;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import app.network.adapter.CallAdapterFactory;
import app.network.api.AuthService;
import app.network.api.CommonService;
import app.network.api.PostService;
import app.network.api.QuestionService;
import app.network.api.ReportService;
import app.network.api.UserService;
import kotlin.jvm.internal.Intrinsics;
import app.util.SharedPreferenceManager;

import com.lantara.www.BuildConfig;

import com.google.gson.FormattingStyle;
import com.google.gson.GsonBuilder;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SingletonProvider implements Provider {

    /**
     * Selects the switch case in get(); fixed at construction.
     */
    public final int providerId;

    /**
     * Read for its provider fields and its context module each time get() runs.
     */
    public final AppComponent appComponent;

    public SingletonProvider(final AppComponent appComponent, final int providerId) {
        this.appComponent = appComponent;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        final AppComponent appComponent;
        appComponent = this.appComponent;

        Object instance;
        final int providerId;
        providerId = this.providerId;

        Object result;
        switch (providerId) {
            // Id 0 builds the SharedPreferenceManager over the application Context and the shared
            // Gson.
            case 0: {
                final Context context;
                context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.module);
                // A null Context is turned into a NullPointerException with Dagger's usual
                // non-nullable provider message, instead of being passed on.
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }

                final Provider gsonProvider;
                gsonProvider = appComponent.gson;

                instance = gsonProvider.get();

                final Gson gson;
                gson = (Gson) instance;

                // Kotlin-style null check that throws if the provider returned null.
                Intrinsics.checkNotNullParameter(gson, "gson");

                result = new SharedPreferenceManager(context, gson);
                break;
            }

            case 1: {
                // Gson with stock settings: identity field names, compact output, default long
                // handling, doubles for untyped numbers.
                final Gson gson;
                // LAZILY_PARSED_NUMBER means a JSON number read into a Number-typed field keeps
                // its text until it is used. Under ToNumberPolicy.DOUBLE, the same number read
                // into an Object field becomes a Double, e.g. 3 becomes 3.0.
                gson = new GsonBuilder()
                        .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
                        .setFormattingStyle(FormattingStyle.COMPACT)
                        .setLongSerializationPolicy(LongSerializationPolicy.DEFAULT)
                        .setObjectToNumberStrategy(ToNumberPolicy.DOUBLE)
                        .setNumberToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER)
                        .create();

                result = gson;
                break;
            }

            // Id 2 builds AuthService. It is a Retrofit interface created from the shared
            // Retrofit, so the first call here also triggers ids 3, 4, 0 and 5.
            case 2: {
                final Provider retrofitProvider;
                retrofitProvider = appComponent.retrofit;

                instance = retrofitProvider.get();

                final Retrofit retrofit;
                retrofit = (Retrofit) instance;

                Intrinsics.checkNotNullParameter(retrofit, "retrofit");

                // Retrofit's create returns a proxy that turns each interface method call into an
                // HTTP request, using the converter and call adapter registered in id 3.
                final Object apiInterface = retrofit.create(AuthService.class);

                Intrinsics.checkNotNullExpressionValue(apiInterface, "create(...)");

                result = apiInterface;
                break;
            }

            // Id 3 builds Retrofit. Fetching okHttpClient here triggers id 4 on first use, which
            // in turn triggers ids 0 and 5.
            case 3: {
                final Provider clientProvider;
                clientProvider = appComponent.okHttpClient;

                instance = clientProvider.get();

                final OkHttpClient client;
                client = (OkHttpClient) instance;

                final Provider gsonProvider;
                gsonProvider = appComponent.gson;

                instance = gsonProvider.get();

                final Gson gson;
                gson = (Gson) instance;

                Intrinsics.checkNotNullParameter(client, "client");
                Intrinsics.checkNotNullParameter(gson, "gson");

                final Retrofit.Builder builder;
                builder = new Retrofit.Builder();

                builder.client(client);

                // Retrofit.Builder.baseUrl throws if this value is null or malformed, or if its
                // path doesn't end in '/'.
                builder.baseUrl(BuildConfig.BASE_URL);

                final GsonConverterFactory converterFactory;
                converterFactory = GsonConverterFactory.create(gson);

                final ArrayList converterFactories;
                // converterFactories() returns the builder's own modifiable list, so adding to it
                // registers the Gson converter. The cast expects that list to be an ArrayList.
                converterFactories = (ArrayList) builder.converterFactories();

                converterFactories.add(converterFactory);

                final CallAdapterFactory callAdapterFactory;
                callAdapterFactory = new CallAdapterFactory();

                final ArrayList callAdapterFactories;
                // Registers the CallAdapterFactory the same way, through the builder's live list
                // of adapter factories.
                callAdapterFactories = (ArrayList) builder.callAdapterFactories();

                callAdapterFactories.add(callAdapterFactory);

                final Retrofit retrofit;
                retrofit = builder.build();

                result = retrofit;
                break;
            }

            // Id 4 builds the OkHttpClient. It needs the preferences manager (id 0), the
            // unauthorized interceptor (id 5) and the Application.
            case 4: {
                final Provider prefsProvider;
                prefsProvider = appComponent.prefsManager;

                instance = prefsProvider.get();

                final SharedPreferenceManager sharedPreferenceManager;
                sharedPreferenceManager = (SharedPreferenceManager) instance;

                final Provider authInterceptorProvider;
                authInterceptorProvider = appComponent.authInterceptor;

                instance = authInterceptorProvider.get();

                final UnauthorizedInterceptor authenticationInterceptor;
                authenticationInterceptor = (UnauthorizedInterceptor) instance;

                final ApplicationContextModule moduleObj;
                moduleObj = appComponent.module;

                final Context applicationContext;
                applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(moduleObj);

                final Application application;
                // Contexts.getApplication gets the Application from the Context. A null result is
                // rejected with the same message as in case 0.
                application = Contexts.getApplication(applicationContext);

                if (application == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }

                Intrinsics.checkNotNullParameter(sharedPreferenceManager, "sharedPreferenceManager");
                Intrinsics.checkNotNullParameter(authenticationInterceptor, "authenticationInterceptor");

                final OkHttpClient baseClient;
                baseClient = new OkHttpClient();

                final OkHttpClient.Builder clientBuilder;
                clientBuilder = baseClient.newBuilder();

                // Starts the builder from a copy of the default client's settings.

                final HttpLoggingInterceptor networkInterceptor;
                networkInterceptor = new HttpLoggingInterceptor();

                final HttpLoggingInterceptor.Level loggingLevel;
                // Level NONE makes the logging interceptor pass requests through without logging
                // anything.
                loggingLevel = HttpLoggingInterceptor.Level.NONE;

                Intrinsics.checkNotNullParameter(loggingLevel, "level");

                networkInterceptor.setLevel(loggingLevel);

                final DefaultHeadersInterceptor defaultHeadersInterceptor;
                defaultHeadersInterceptor = new DefaultHeadersInterceptor(0);

                final Interceptor headerInterceptor;
                headerInterceptor = new HeaderInterceptor(application, sharedPreferenceManager);

                Interceptor[] interceptorArray;
                // Order matters. OkHttp runs application interceptors in list order for requests
                // and in reverse order for responses. So the unauthorized interceptor, last here,
                // sees each request after the headers are added and sees each response first.
                interceptorArray = new Interceptor[]{networkInterceptor, defaultHeadersInterceptor, headerInterceptor, authenticationInterceptor};

                List<Interceptor> interceptors;
                interceptors = (List<Interceptor>) CollectionsKt.listOf(interceptorArray);

                for (final Interceptor interceptor : interceptors) {
                    Intrinsics.checkNotNull(interceptor);

                    // interceptors() is the builder's modifiable list, so each interceptor is
                    // added as an application interceptor.
                    clientBuilder.interceptors().add(interceptor);
                }

                // Follows redirects, including ones that switch between http and https.
                clientBuilder.followRedirects(true);
                clientBuilder.followSslRedirects(true);

                final TimeUnit timeUnit;
                timeUnit = TimeUnit.SECONDS;

                Intrinsics.checkNotNullParameter(timeUnit, "unit");

                // Connect, write and read timeouts are each set to 60 seconds. OkHttp's overall
                // call timeout stays at its default of zero, which means no limit.
                clientBuilder.connectTimeout(60L, timeUnit);
                clientBuilder.writeTimeout(60L, timeUnit);

                Intrinsics.checkNotNullParameter(timeUnit, "unit");

                clientBuilder.readTimeout(60L, timeUnit);

                final OkHttpClient okClient;
                okClient = clientBuilder.build();

                result = okClient;
                break;
            }

            // Id 5 builds the interceptor that the client in id 4 adds last, over the shared Gson.
            case 5: {
                final Provider gsonProvider;
                gsonProvider = appComponent.gson;

                instance = gsonProvider.get();

                final Gson gson;
                gson = (Gson) instance;

                Intrinsics.checkNotNullParameter(gson, "gson");

                final UnauthorizedInterceptor interceptor;
                interceptor = new UnauthorizedInterceptor(gson);

                result = interceptor;
                break;
            }

            // Id 6 builds CommonService, in the same way as AuthService in id 2.
            case 6: {
                final Provider retrofitProvider;
                retrofitProvider = appComponent.retrofit;

                instance = retrofitProvider.get();

                final Retrofit retrofit;
                retrofit = (Retrofit) instance;

                Intrinsics.checkNotNullParameter(retrofit, "retrofit");

                final Object apiInterface = retrofit.create(CommonService.class);

                Intrinsics.checkNotNullExpressionValue(apiInterface, "create(...)");

                result = apiInterface;
                break;
            }

            // Id 7 builds ReportService from the shared Retrofit.
            case 7: {
                final Provider retrofitProvider;
                retrofitProvider = appComponent.retrofit;

                instance = retrofitProvider.get();

                final Retrofit retrofit;
                retrofit = (Retrofit) instance;

                Intrinsics.checkNotNullParameter(retrofit, "retrofit");

                final Object apiInterface = retrofit.create(ReportService.class);

                Intrinsics.checkNotNullExpressionValue(apiInterface, "create(...)");

                result = apiInterface;
                break;
            }

            // Id 8 builds PostService from the shared Retrofit.
            case 8: {
                final Provider retrofitProvider;
                retrofitProvider = appComponent.retrofit;

                instance = retrofitProvider.get();

                final Retrofit retrofit;
                retrofit = (Retrofit) instance;

                Intrinsics.checkNotNullParameter(retrofit, "retrofit");

                final Object apiInterface = retrofit.create(PostService.class);

                Intrinsics.checkNotNullExpressionValue(apiInterface, "create(...)");

                result = apiInterface;
                break;
            }

            // Id 9 builds UserService from the shared Retrofit.
            case 9: {
                final Provider retrofitProvider;
                retrofitProvider = appComponent.retrofit;

                instance = retrofitProvider.get();

                final Retrofit retrofit;
                retrofit = (Retrofit) instance;

                Intrinsics.checkNotNullParameter(retrofit, "retrofit");

                final Object apiInterface = retrofit.create(UserService.class);

                Intrinsics.checkNotNullExpressionValue(apiInterface, "create(...)");

                result = apiInterface;
                break;
            }

            // Id 10 builds QuestionService from the shared Retrofit.
            case 10: {
                final Provider retrofitProvider;
                retrofitProvider = appComponent.retrofit;

                instance = retrofitProvider.get();

                final Retrofit retrofit;
                retrofit = (Retrofit) instance;

                Intrinsics.checkNotNullParameter(retrofit, "retrofit");

                final Object apiInterface = retrofit.create(QuestionService.class);

                Intrinsics.checkNotNullExpressionValue(apiInterface, "create(...)");

                result = apiInterface;
                break;
            }

            // Reached only for an id outside 0 to 10; AppComponent only passes ids 0 to 10.
            default: {
                final int id = providerId;

                throw new AssertionError(id);
            }
        }

        // Returned without caching here; the DoubleCheck wrapper in AppComponent keeps the
        // instance.
        return result;
    }

}
