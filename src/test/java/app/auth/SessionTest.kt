package app.auth

import app.network.api.UserService
import app.repository.UserRepository
import app.util.SharedPreferenceManager
import com.lantara.www.App
import com.lantara.www.TestBackend
import com.lantara.www.data.model.base.Resource
import com.lantara.www.data.model.phone.Phone
import event.EventBus
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.ServerSocket
import kotlin.concurrent.thread

// J36: the session is kept alive by the app's interceptors, or ended on the server's word.
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private val backend = TestBackend.server
    private val component = (RuntimeEnvironment.getApplication() as App).appComponent
    private val prefs = component.prefsManager.get() as SharedPreferenceManager
    private val users = UserRepository(prefs, component.reportService.get() as UserService)

    private fun signIn(national: String) {
        TestBackend.signIn("+886$national")
        prefs.applyMeUserPhone(Phone("886", national))
    }

    @Test
    fun expiredTokenIsRefreshedBeforeTheCall() {
        signIn("912345001")
        val old = prefs.prefs.getString("keyAccessToken", "")
        prefs.prefs.edit().putString("keyAccessTokenExpiredAt", "2000-01-01T00:00:00Z").commit()
        val me = runBlocking { users.fetchCurrentUser() }
        assertEquals("912345001", me!!.phone)
        assertNotEquals(old, prefs.prefs.getString("keyAccessToken", ""))
    }

    @Test
    fun unknownTokenEndsTheSession() {
        signIn("912345002")
        prefs.saveAccessToken("not-a-token", "2099-01-01T00:00:00Z")
        val signedOut = GlobalScope.async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5000) { EventBus.events.first() } }
        runBlocking { users.fetchCurrentUser() }
        runBlocking { signedOut.await() }
    }

    @Test
    fun networkFailuresBecome888Or999() {
        val port = ServerSocket(0).use { it.localPort }
        val client = component.okHttpClient.get() as OkHttpClient
        val response = client.newCall(Request.Builder().url("http://127.0.0.1:$port/v1/users/me").build()).execute()
        assertEquals(888, response.code)

        ServerSocket(0).use { garbled ->
            thread { garbled.accept().use { it.getOutputStream().write("garbage\r\n\r\n".toByteArray()) } }
            val url = "http://127.0.0.1:${garbled.localPort}/v1/users/me"
            assertEquals(999, client.newCall(Request.Builder().url(url).build()).execute().code)
        }
    }
}
