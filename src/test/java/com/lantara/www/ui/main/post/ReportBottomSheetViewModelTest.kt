package com.lantara.www.ui.main.post

import androidx.lifecycle.SavedStateHandle
import app.network.api.CommonService
import app.network.api.ReportService
import app.postdetail.SubmitReport
import app.repository.CommonRepository
import app.util.SharedPreferenceManager
import base.CoroutineLauncher
import com.lantara.www.App
import com.lantara.www.TestBackend
import com.lantara.www.TestBackend.waitUntil
import com.lantara.www.data.model.common.ReportCategory
import com.lantara.www.data.model.common.ReportTargetType
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// J21: the report sheet loads the categories of its target type and sends the report.
@RunWith(RobolectricTestRunner::class)
class ReportBottomSheetViewModelTest {
    private val backend = TestBackend.server
    private val component = (RuntimeEnvironment.getApplication() as App).appComponent
    private val prefs = component.prefsManager.get() as SharedPreferenceManager

    @Test
    fun reportsACommentInAChosenCategory() {
        val phone = "+886912340061"
        val post = backend.addPost("+886912340062", "Is this quote real?", "text")
        val comment = backend.addComment("+886912340062", post, "spam spam spam")
        TestBackend.signIn(phone)
        val repository = CommonRepository(component.authService.get() as CommonService, component.accountService.get() as ReportService, prefs)
        val vm = ReportBottomSheetViewModel(SavedStateHandle(mapOf("reportTargetType" to ReportTargetType.COMMENT)), repository)
        waitUntil { vm.navigation.value != null }
        @Suppress("UNCHECKED_CAST")
        val categories = vm.navigation.value as List<ReportCategory>
        assertTrue(categories.isNotEmpty())

        val results = mutableListOf<Any?>()
        GlobalScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) { (vm.result as MutableSharedFlow<Any?>).collect { results += it } }
        CoroutineLauncher.launch(vm, SubmitReport(vm, categories.first(), comment, null))
        waitUntil { results.isNotEmpty() }
        assertEquals(listOf<Any?>(true), results)
    }
}
