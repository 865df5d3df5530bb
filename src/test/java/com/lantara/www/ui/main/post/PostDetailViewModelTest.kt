package com.lantara.www.ui.main.post

import androidx.lifecycle.SavedStateHandle
import app.network.api.PostService
import app.network.api.UserService
import app.repository.UserRepository
import app.postdetail.CreateCommentAction
import app.telemetry.PostApi
import com.lantara.www.ui.model.comment.CommentViewEvent
import app.util.SharedPreferenceManager
import com.lantara.www.App
import com.lantara.www.TestBackend
import com.lantara.www.TestBackend.waitUntil
import com.lantara.www.data.model.post.PostVoteStatus
import com.lantara.www.ui.model.post.PostViewEvent
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// J15, J16 through the post detail view model, against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class PostDetailViewModelTest {
    private val backend = TestBackend.server
    private val component = (RuntimeEnvironment.getApplication() as App).appComponent
    private val prefs = component.prefsManager.get() as SharedPreferenceManager

    @Test
    fun loadsThePostAndVotesOnIt() {
        val seq = backend.addPost("+886912340020", "Is the moon photo real?", "A full moon over the harbour")
        TestBackend.signIn("+886912340021")
        val postApi = PostApi(component.postService.get() as PostService)
        val vm = PostDetailViewModel(SavedStateHandle(mapOf("postSeq" to seq)), postApi,
            UserRepository(prefs, component.reportService.get() as UserService), prefs)
        waitUntil { vm.events.value != null }
        assertEquals("Is the moon photo real?", vm.events.value!!.title)

        val seen = mutableListOf<PostViewEvent>()
        GlobalScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) { vm.viewEventsFlow.collect { seen += it } }
        vm.vote(seq, PostVoteStatus.REAL)
        waitUntil { seen.isNotEmpty() }
        assertEquals(PostViewEvent.OnVoteStatusChanged(seq, PostVoteStatus.REAL), seen.single())
        val post = runBlocking { postApi.getPost(seq) }!!
        assertEquals(1, post.realCount)
        assertEquals(PostVoteStatus.REAL, post.voteStatus)
    }

    // J19: a comment is posted and shows in the list; one the backend refuses gives the error event.
    @Test
    fun writesAComment() {
        val seq = backend.addPost("+886912340025", "Does this bridge exist?", "Seen in a video")
        TestBackend.signIn("+886912340026")
        val users = UserRepository(prefs, component.reportService.get() as UserService)
        runBlocking { users.fetchCurrentUser() }
        val vm = PostDetailViewModel(SavedStateHandle(mapOf("postSeq" to seq)), PostApi(component.postService.get() as PostService), users, prefs)
        val status = mutableListOf<CommentViewEvent>()
        GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { vm.status.collect { status += it } }

        runBlocking { CreateCommentAction(vm, "It does, it is in Lisbon")() }
        val created = status.single() as CommentViewEvent.OnCreated
        assertEquals("It does, it is in Lisbon", created.commentDTO.content)
        assertEquals(listOf<CommentViewEvent>(created), vm.commentList.value)

        runBlocking { CreateCommentAction(vm, "x".repeat(501))() }
        assertEquals(CommentViewEvent.OnError(seq), status.last())
    }
}
