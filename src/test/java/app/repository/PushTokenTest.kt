package app.repository

import app.network.api.CommonService
import app.network.api.ReportService
import app.util.SharedPreferenceManager
import com.lantara.www.App
import com.lantara.www.TestBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// J32: the push token reaches the backend only for a signed-in user and a non-empty token; sign-out removes it.
@RunWith(RobolectricTestRunner::class)
class PushTokenTest {
    private val backend = TestBackend.server
    private val component = (RuntimeEnvironment.getApplication() as App).appComponent
    private val prefs = component.prefsManager.get() as SharedPreferenceManager
    private val common = CommonRepository(component.authService.get() as CommonService, component.accountService.get() as ReportService, prefs)

    @Test
    fun sendsTheTokenOnlyWhenSignedIn() {
        val phone = "+886912340051"
        runBlocking { common.updateFcmToken("before-sign-in") }
        TestBackend.signIn(phone)
        runBlocking {
            common.updateFcmToken("")
            common.updateFcmToken("device-token-1")
        }
        assertEquals(listOf("device-token-1"), backend.pushTokens(phone))

        runBlocking { common.deleteFcmToken("device-token-1") }
        assertEquals(emptyList<String>(), backend.pushTokens(phone))
    }
}
