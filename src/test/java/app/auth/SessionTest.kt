package app.auth

import com.lantara.www.App
import com.lantara.www.TestBackend
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.ServerSocket
import kotlin.concurrent.thread

// J36: a network failure becomes the 888 or 999 response the app treats as an error (the refresh and the forced
// sign-out run from the main screen in MainActivityLinkTest).
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private val backend = TestBackend.server
    private val component = (RuntimeEnvironment.getApplication() as App).appComponent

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
