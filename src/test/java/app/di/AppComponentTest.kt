package app.di

import app.network.api.CommonService
import app.repository.CommonRepository
import app.util.SharedPreferenceManager
import com.lantara.www.App
import com.lantara.www.BuildConfig
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class AppComponentTest {

    @Test
    fun handsOutServicesThatReachTheBackend() {
        val component = (RuntimeEnvironment.getApplication() as App).appComponent
        val retrofit = component.retrofit.get() as Retrofit
        assertEquals(BuildConfig.BASE_URL, retrofit.baseUrl().toString())

        // The DI's client and Retrofit, pointed at a backend on a free port, answer GET /v1/countries.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val platforms = mutableListOf<String?>()
        server.createContext("/v1/countries") { exchange ->
            platforms += exchange.requestHeaders.getFirst("X-12T-Device-Platform")
            val body = """{"code":"200000","message":"OK","data":{"countries":[{"seq":"1","name":"Taiwan","phoneCode":"886","flag":"TW"}]}}"""
                .toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val local = retrofit.newBuilder().baseUrl("http://127.0.0.1:${server.address.port}/").build()
            val repository = CommonRepository(
                local.create(CommonService::class.java),
                component.accountService.get() as app.network.api.ReportService,
                component.prefsManager.get() as SharedPreferenceManager
            )
            val countries = runBlocking { repository.fetchPhoneCountries() }
            assertEquals(listOf("886"), countries?.map { it.phoneCode })
            assertEquals(listOf("Android"), platforms)
        } finally {
            server.stop(0)
        }
    }
}
