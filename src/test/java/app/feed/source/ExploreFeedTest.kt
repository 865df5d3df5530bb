package app.feed.source

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.network.api.CommonService
import app.network.api.PostService
import app.network.api.ReportService
import app.network.api.UserService
import app.repository.CommonRepository
import app.repository.UserRepository
import app.telemetry.PostApi
import app.util.SharedPreferenceManager
import com.lantara.www.App
import com.lantara.www.TestBackend
import com.lantara.www.data.model.base.Resource
import com.lantara.www.data.model.post.PostDTO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// J13 (feed paging), J20 (delete my post), J21 (report a post), J23 (block a user) against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class ExploreFeedTest {
    private val backend = TestBackend.server
    private val component = (RuntimeEnvironment.getApplication() as App).appComponent
    private val prefs = component.prefsManager.get() as SharedPreferenceManager
    private val postService = component.postService.get() as PostService
    private val feed = ExploreFeedSource(postService)

    private fun page(key: String?): LoadResult.Page<String, Any> = runBlocking {
        feed.load(if (key == null) LoadParams.Refresh(null, 5, false) else LoadParams.Append(key, 5, false))
    } as LoadResult.Page<String, Any>

    private fun allPosts(): List<PostDTO> {
        val posts = mutableListOf<PostDTO>()
        var key: String? = null
        do {
            val page = page(key)
            posts += page.data.map { it as PostDTO }
            key = page.nextKey
        } while (key != null)
        return posts
    }

    @Test
    fun feedPagesByLastSeq() {
        repeat(12) { backend.addPost("+886912340031", "Question $it", "Is claim $it true?") }
        TestBackend.signIn("+886912340032")
        val first = page(null)
        assertEquals(10, first.data.size)
        val second = page(first.nextKey!!)
        assertTrue(second.data.isNotEmpty())
        assertTrue((first.data + second.data).map { (it as PostDTO).seq }.let { it.size == it.toSet().size })
    }

    @Test
    fun deletedReportedAndBlockedPostsLeaveTheFeed() {
        val reported = backend.addPost("+886912340041", "Reported one", "text")
        val byBlocked = backend.addPost("+886912340042", "From a blocked user", "text")
        TestBackend.signIn("+886912340043")
        val mine = backend.addPost("+886912340043", "My own question", "text")
        val users = UserRepository(prefs, component.reportService.get() as UserService)
        val reports = CommonRepository(component.authService.get() as CommonService, component.accountService.get() as ReportService, prefs)
        val before = allPosts()
        assertTrue(before.map { it.seq }.containsAll(listOf(reported, byBlocked, mine)))

        runBlocking {
            assertTrue(PostApi(postService).deletePost(mine) is Resource.Success)
            assertTrue(reports.createPostReport(reported, "1") is Resource.Success)
            val blockedUser = before.first { it.seq == byBlocked }.user!!.seq
            assertTrue(users.blockUser(blockedUser) is Resource.Success)
        }
        val after = allPosts().map { it.seq }
        assertFalse(after.contains(mine))
        assertFalse(after.contains(reported))
        assertFalse(after.contains(byBlocked))
    }
}
