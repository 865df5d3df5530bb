package app.di

import app.network.api.CommonService
import app.network.api.ReportService
import app.repository.CommonRepository
import app.util.SharedPreferenceManager
import com.lantara.www.App
import com.lantara.www.BuildConfig
import com.lantara.www.TestBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class AppComponentTest {

    @Test
    fun handsOutServicesThatReachTheBackend() {
        val backend = TestBackend.server
        val component = (RuntimeEnvironment.getApplication() as App).appComponent
        val retrofit = component.retrofit.get() as Retrofit
        assertEquals(backend.baseUrl(), BuildConfig.BASE_URL)
        assertEquals(BuildConfig.BASE_URL, retrofit.baseUrl().toString())

        // The DI's repository, over its own client and interceptors, reads the stand-in's countries.
        val repository = CommonRepository(
            component.authService.get() as CommonService,
            component.accountService.get() as ReportService,
            component.prefsManager.get() as SharedPreferenceManager
        )
        val countries = runBlocking { repository.fetchPhoneCountries() }
        assertTrue(countries!!.any { it.phoneCode == "886" })
    }
}
