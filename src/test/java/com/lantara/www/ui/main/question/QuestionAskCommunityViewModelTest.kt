package com.lantara.www.ui.main.question

import androidx.lifecycle.SavedStateHandle
import app.network.api.PostService
import app.question.submitAskCommunityPost
import app.telemetry.PostApi
import app.util.SharedPreferenceManager
import com.lantara.www.App
import com.lantara.www.TestBackend
import com.lantara.www.data.model.post.PostContentType
import com.lantara.www.ui.model.question.AskCommunityPostData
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

// J26: the question, the AI overview and the score go to the community as a new post; a refused post signals failure.
@RunWith(RobolectricTestRunner::class)
class QuestionAskCommunityViewModelTest {
    private val backend = TestBackend.server
    private val component = (RuntimeEnvironment.getApplication() as App).appComponent
    private val prefs = component.prefsManager.get() as SharedPreferenceManager

    @Test
    fun sharesTheAnswerAsAPost() {
        TestBackend.signIn("+886912340071")
        val postApi = PostApi(component.postService.get() as PostService)
        val data = AskCommunityPostData("Is the bridge in this photo real?", PostContentType.ONLY_TEXT, "It looks like a real bridge.", 72)
        val vm = QuestionAskCommunityViewModel(SavedStateHandle(mapOf("askCommunityPostData" to data)), postApi)
        val created = mutableListOf<Any?>()
        val failed = mutableListOf<Any?>()
        GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { (vm.mediaUrl as MutableSharedFlow<Any?>).collect { created += it } }
        GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { (vm.avatarUrl as MutableSharedFlow<Any?>).collect { failed += it } }

        vm.mutableText.value = "Is this bridge real?"
        runBlocking { vm.submitAskCommunityPost() }
        val post = runBlocking { postApi.getPost(created.single() as String) }!!
        assertEquals("Is this bridge real?", post.title)
        assertEquals(72, post.trustScore)

        vm.mutableText.value = "x".repeat(81)
        runBlocking { vm.submitAskCommunityPost() }
        assertTrue(failed.isNotEmpty())
    }
}
