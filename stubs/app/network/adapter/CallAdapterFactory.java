// Stands in for the app's Retrofit call adapter factory (a library one, e.g. a coroutine call adapter), which isn't to be had here.
package app.network.adapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Adapts no type: the services are suspend functions, which Retrofit handles itself.
 */
public final class CallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }
}
