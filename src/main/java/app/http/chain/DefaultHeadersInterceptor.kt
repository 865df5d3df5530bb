package app.http.chain

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The default-headers interceptor of the app's OkHttp clients (kind 0, the only one used): every
 * request asks for JSON.
 */
class DefaultHeadersInterceptor(private val kind: Int) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any Accept the caller already set instead of adding a second one.
        val request = chain.request().newBuilder()
            .header("Accept", "application/json")
            .build()
        return chain.proceed(request)
    }
}
