/*
 * Checks how the app's shared HTTP client and two repositories report failures. The client turns a
 * refused connection into a response with code 888, and a reply it cannot parse into 999.
 * AuthRepository and UserRepository turn an HTTP 502 that has only an HTML body into a
 * Resource.Failure whose code is the status as a string. Both tests take the client and the
 * preferences from the application's component, so they use the same wiring as the app.
 */
package app.auth

import app.repository.AuthRepository
import app.repository.UserRepository
import app.util.SharedPreferenceManager
import com.lantara.www.App
import com.lantara.www.TestBackend
import com.lantara.www.data.model.base.Resource
import com.lantara.www.data.model.user.UpdateUserMeRequest
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response
import java.lang.reflect.Proxy
import java.net.ServerSocket
import kotlin.concurrent.thread

// A network failure becomes the 888 or 999 response the app treats as an error (the refresh and the forced
// sign-out run from the main screen in MainActivityLinkTest).
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    /**
     * Referencing TestBackend here triggers its one-time start, which sets the base URL system
     * property.
     */
    private val backend = TestBackend.server
    private val component = (RuntimeEnvironment.getApplication() as App).appComponent

    @Test
    fun networkFailuresBecome888Or999() {
        // Binds a free port and closes it at once, so the request below goes to a port where
        // nothing listens and the connection is refused.
        val port = ServerSocket(0).use { it.localPort }
        val client = component.okHttpClient.get() as OkHttpClient
        val response = client.newCall(Request.Builder().url("http://127.0.0.1:$port/v1/users/me").build()).execute()
        assertEquals(888, response.code)

        // The accepting thread writes a line that is no HTTP status line and then closes, so the
        // client cannot read a response: this is the 999 case.
        ServerSocket(0).use { garbled ->
            thread { garbled.accept().use { it.getOutputStream().write("garbage\r\n\r\n".toByteArray()) } }
            val url = "http://127.0.0.1:${garbled.localPort}/v1/users/me"
            assertEquals(999, client.newCall(Request.Builder().url(url).build()).execute().code)
        }
    }

    /** A service whose every call is answered by a proxy's error page, as HTTP 502 with an HTML body. */
    private inline fun <reified T> behindABrokenProxy(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ ->
        Response.error<Any>(502, "<html><body>Bad Gateway</body></html>".toResponseBody("text/html".toMediaType()))
    } as T

    @Test
    fun refusalsWithoutAnErrorBodyFailWithTheHttpStatus() = runBlocking {
        val prefs = component.prefsManager.get() as SharedPreferenceManager
        // behindABrokenProxy takes its interface type from the repository's constructor parameter,
        // and every method call returns the 502 response without any network call.
        val login = AuthRepository(prefs, behindABrokenProxy()).login("+886912341021", "1234")
        assertEquals("502", (login as Resource.Failure).code)
        val rename = UserRepository(prefs, behindABrokenProxy()).updateCurrentUser(UpdateUserMeRequest(username = "river"))
        assertEquals("502", (rename as Resource.Failure).code)
    }
}
