/*
 * Drives MainActivity under Robolectric against TestBackend.server: each test seeds posts,
 * comments or media on the server, signs a phone number in, builds the activity, then clicks views
 * and waits on conditions. The private helpers share one pattern. layout() measures the window at
 * 1080 by 100000 pixels so a RecyclerView attaches every row that fits. rows() and feedRow() then
 * read those rows by id or title, and screen() reads the nav host's primary fragment to tell which
 * destination is showing. start() must come after the server is seeded, because the activity
 * starts loading while it is being set up; openPost() builds on feedRow() and screen().
 */
package com.lantara.www.ui.main

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.api.PostService
import app.telemetry.PostApi
import com.lantara.www.App
import com.lantara.www.PickedMedia
import com.lantara.www.R
import com.lantara.www.TestBackend
import com.lantara.www.TestBackend.waitUntil
import com.lantara.www.data.model.post.PostDTO
import com.lantara.www.data.model.post.PostVoteStatus
import com.lantara.www.ui.main.explore.ExploreFragment
import com.lantara.www.ui.main.home.HomeFragment
import com.lantara.www.ui.main.post.AiAnswerView
import com.lantara.www.ui.main.post.PostDetailFragment
import com.lantara.www.ui.main.post.PostImageViewerDialogFragment
import com.lantara.www.ui.main.profile.me.MyAccountDialogFragment
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

// The feed, tabs, post detail, votes, AI answer and image viewer through MainActivity and its screens, against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * Each test seeds and signs in with its own phone numbers, which keeps per-user state on this
     * server, such as push tokens, reads and votes, apart between tests.
     */
    private val backend = TestBackend.server

    private fun start(phone: String): MainActivity {
        // Sign-in must come first, since setup() takes the activity through create, start and
        // resume, and that is when it first asks the server for data as the signed-in user.
        TestBackend.signIn(phone)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Returns the destination currently showing, or null while the nav host has no primary
     * fragment; the cast fails if the container holds anything other than a NavHostFragment.
     */
    private fun MainActivity.screen(): Fragment? {
        waitUntil(20000) { true }
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
    }

    /**
     * Measures and lays out the whole window at exactly 1080 by 100000 pixels, so a RecyclerView's
     * children are every row that fits in that height; with a height this large, for example, the
     * twelve feed rows and the footer in feedPagesToTheEndAndRefreshes are all attached at once.
     */
    private fun MainActivity.layout() {
        window.decorView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY))
        window.decorView.layout(0, 0, 1080, 100000)
    }

    /**
     * Lays out first so the children match the adapter's current data; only attached rows are
     * returned, in on-screen order, and they can be any row type, including the footer.
     */
    private fun MainActivity.rows(listId: Int): List<View> {
        layout()
        val list = findViewById<RecyclerView>(listId)!!
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Returns null while no attached explore row has exactly this title; rows without a title
     * view, such as the footer, never match. Each call lays the window out again, so it can be
     * polled inside waitUntil.
     */
    private fun MainActivity.feedRow(title: String): View? =
        rows(R.id.explore_list).firstOrNull { it.findViewById<TextView>(R.id.title)?.text?.toString() == title }

    /**
     * Throws if the view has no TextView with that id, which fails the test at that point.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /** Uploads a picture to the stand-in's media store under that name; its URL. */
    private fun upload(name: String): String {
        // Stores the PNG bytes of PickedMedia.PNG with a PUT to baseUrl() + "media/" + name, so
        // comet.png is kept at <baseUrl>media/comet.png; that URL is then put on a post, and the
        // app loads it for the thumbnail or the viewer. The response is closed without being read.
        val url = backend.baseUrl() + "media/" + name
        OkHttpClient().newCall(Request.Builder().url(url).put(PickedMedia.PNG.toRequestBody("image/png".toMediaType())).build()).execute().close()
        return url
    }

    /** Taps the feed row with that title and waits for the post detail to show the post. */
    private fun MainActivity.openPost(title: String): PostDetailFragment {
        // Waits for the row first because the feed loads asynchronously. The second wait lays out
        // on each check because the detail binds its title only after the post is fetched, and
        // matching the title rather than just the fragment type makes sure this post is the one
        // showing.
        waitUntil(20000) { feedRow(title) != null }
        feedRow(title)!!.performClick()
        waitUntil(20000) { layout(); (screen() as? PostDetailFragment)?.view?.findViewById<TextView>(R.id.title_text)?.text?.toString() == title }
        return screen() as PostDetailFragment
    }

    // Explore is the start, the bottom bar shows, the push token reaches POST /v1/devices,
    // and a newer server version shows the update prompt.
    @Test
    fun startsOnExploreSendsThePushTokenAndChecksTheVersion() {
        // The server reports 9.0.0 for this test only; finally puts back 1.1.2 so the version set
        // here doesn't carry into later tests on the same server.
        backend.setAppVersion("9.0.0", false)
        try {
            val activity = start("+886912346001")
            // The token is sent after startup, so the test waits until the server has one recorded
            // for this phone before it checks the screen.
            waitUntil(20000) { backend.pushTokens("+886912346001").isNotEmpty() }
            assertTrue(activity.screen() is ExploreFragment)
            assertEquals(View.VISIBLE, activity.bottomNavigationView.visibility)
            assertEquals(R.id.bottom_nav_countries, activity.bottomNavigationView.selectedItemId)
            // Any showing dialog satisfies this wait; its content is not checked.
            waitUntil(20000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        } finally {
            backend.setAppVersion("1.1.2", false)
        }
    }

    // Each tab of the bar lands where it says, and the feed keeps its place; reselecting
    // explore scrolls the feed back to the top.
    @Test
    fun tabsShowTheirDestinations() {
        repeat(3) { backend.addPost("+886912346010", "Tab post $it", "text $it") }
        val activity = start("+886912346011")
        val bar = activity.bottomNavigationView
        // Clicks the bar item's view by its id and returns whatever destination is primary
        // afterwards, read through screen().
        fun tap(id: Int): Fragment? = activity.findViewById<View>(id)!!.performClick().let { activity.screen() }
        waitUntil(20000) { activity.feedRow("Tab post 0") != null }
        // Kept so that assertSame can show that returning to explore reuses this fragment instance
        // rather than creating a new one, which is how the feed keeps its place.
        val feed = activity.screen() as ExploreFragment
        repeat(2) {
            assertTrue(tap(R.id.bottom_nav_zones) is HomeFragment)
            assertEquals(R.id.bottom_nav_zones, bar.selectedItemId)
            assertSame(feed, tap(R.id.bottom_nav_countries))
            assertEquals(R.id.bottom_nav_countries, bar.selectedItemId)
            assertTrue(activity.feedRow("Tab post 0") != null)
            // Only the first pass opens the more tab. It shows MyAccountDialogFragment over
            // explore, and after the cancel the nav controller must be back on exploreFragment
            // before the second pass taps again.
            if (it == 0) {
                tap(R.id.bottom_nav_more)
                TestBackend.waitForFragment<MyAccountDialogFragment>(activity).dialog!!.cancel()
                waitUntil { activity.navController.currentDestination?.id == R.id.exploreFragment }
            }
        }

        val list = activity.findViewById<RecyclerView>(R.id.explore_list)!!
        // Scrolling 300 pixels moves the offset off zero, so a scroll back to the top shows up as
        // offset 0.
        list.scrollBy(0, 300)
        // Setting selectedItemId to the item that is already selected counts as a reselect, and a
        // reselect is what sends explore back to the top.
        bar.selectedItemId = R.id.bottom_nav_countries
        // Two seconds of main-looper time let a posted or smooth scroll finish before the layout
        // and the offset check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.layout()
        assertEquals(0, list.computeVerticalScrollOffset())
    }

    // A row shows title, abstract, comment count, trust label and user name (a
    // placeholder when the author isn't sent); a post with no text hides its abstract and shows
    // its thumbnail's picture; tapping a row opens the post.
    @Test
    fun feedShowsRowsAndOpensThePost() {
        // seq is the server's id for the post, and the detail later must receive it as its postSeq
        // argument.
        val seq = backend.addPost("+886912346021", "Is the bridge in Lisbon?", "Seen in a video")
        backend.addComment("+886912346022", seq, "Yes it is")
        backend.addImagePost("+886912346021", "Photo of a comet", upload("comet.png"))
        backend.addPost("+886912346024", "Whose post is this?", "text")
        // The author is dropped after the post exists, so the feed delivers this post without
        // author details and the row must fall back to unknown_user.
        backend.forgetUser("+886912346024")
        val activity = start("+886912346023")
        waitUntil(20000) { activity.feedRow("Is the bridge in Lisbon?") != null && activity.feedRow("Whose post is this?") != null }
        // The thumbnail loads after the row is bound, so the test waits until the ImageView holds
        // a decoded BitmapDrawable.
        waitUntil(20000) { activity.feedRow("Photo of a comet")?.findViewById<ImageView>(R.id.thumbnail)?.drawable is BitmapDrawable }
        assertEquals(activity.getString(R.string.unknown_user), activity.feedRow("Whose post is this?")!!.text(R.id.username))
        val row = activity.feedRow("Is the bridge in Lisbon?")!!
        assertEquals("Seen in a video", row.text(R.id.abstract_text))
        assertEquals("1", row.text(R.id.comment_count))
        assertTrue(row.text(R.id.username).isNotBlank())
        // compoundDrawablesRelative[0] is the start drawable; the check is only that the trust
        // label carries an icon, not which icon.
        assertNotNull(row.findViewById<TextView>(R.id.trust_label)!!.compoundDrawablesRelative[0])
        assertEquals(View.GONE, row.findViewById<View>(R.id.thumbnail)!!.visibility)
        val imageRow = activity.feedRow("Photo of a comet")!!
        assertEquals(View.GONE, imageRow.findViewById<View>(R.id.abstract_text)!!.visibility)
        assertEquals(View.VISIBLE, imageRow.findViewById<View>(R.id.thumbnail)!!.visibility)

        row.performClick()
        waitUntil(20000) { activity.screen() is PostDetailFragment }
        assertEquals(seq, activity.screen()!!.requireArguments().getString("postSeq"))
        // The bar that was visible on explore is hidden once the detail shows.
        assertEquals(View.GONE, activity.bottomNavigationView.visibility)
    }

    // The feed pages by lastSeq to the end-of-list footer; pull to refresh loads it again.
    @Test
    fun feedPagesToTheEndAndRefreshes() {
        // The wait below needs all twelve titles and the end_of_list footer attached, so the feed
        // must keep loading pages until the server has no more posts.
        repeat(12) { backend.addPost("+886912346031", "Paged post $it", "text $it") }
        val activity = start("+886912346032")
        val endOfList = activity.getString(R.string.end_of_list)
        waitUntil(20000) { activity.rows(R.id.explore_list).any { it.findViewById<TextView>(R.id.footer_text)?.text == endOfList } }
        val titles = activity.rows(R.id.explore_list).mapNotNull { it.findViewById<TextView>(R.id.title)?.text?.toString() }
        assertTrue(titles.containsAll((0 until 12).map { "Paged post $it" }))

        backend.addPost("+886912346031", "Posted after the first load", "text")
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!
        // mListener is SwipeRefreshLayout's private refresh listener; reading it by reflection and
        // calling onRefresh() runs the screen's refresh the way a pull would, without simulating
        // touches.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil(20000) { activity.feedRow("Posted after the first load") != null }
        // The spinner must clear once the reload has ended.
        waitUntil(20000) { !refresh.isRefreshing }
    }

    // Pulled while scrolled down, the feed shows the spinner while it loads, then its new top.
    @Test
    fun pullToRefreshShowsTheSpinnerThenTheNewTop() {
        // 24 posts make the list long enough to scroll away from its top before the refresh.
        repeat(24) { backend.addPost("+886912346091", "Older post $it", "text $it") }
        val activity = start("+886912346092")
        val list = activity.findViewById<RecyclerView>(R.id.explore_list)!!
        val rows = list.layoutManager as LinearLayoutManager
        waitUntil(20000) { list.adapter!!.itemCount >= 10 }
        // Scrolling to position 9 and waiting for a first visible position above 0 makes sure the
        // list is away from its top when the refresh starts, so ending at position 0 is the
        // refresh's doing.
        list.scrollToPosition(9)
        waitUntil(20000) { rows.findFirstVisibleItemPosition() > 0 }
        backend.addPost("+886912346091", "Newest post", "text")
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        // The stand-in answers one call at a time: while the test holds it, the feed stays loading.
        synchronized(backend) {
            (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            waitUntil(20000) { refresh.isRefreshing }
        }
        // Once the lock is released, the refresh completes, and the post added after the first
        // load must be the first attached row, at position 0.
        waitUntil(20000) { !refresh.isRefreshing && rows.findFirstVisibleItemPosition() == 0 }
        assertEquals("Newest post", list.getChildAt(0).findViewById<TextView>(R.id.title)!!.text.toString())
    }

    // The detail marks the post read, shows it, and pages its comments.
    @Test
    fun detailShowsThePostAndPagesItsComments() {
        val seq = backend.addPost("+886912346041", "Was the eclipse visible here?", "Photo from the roof")
        repeat(12) { backend.addComment("+886912346042", seq, "Comment $it") }
        val activity = start("+886912346043")
        activity.openPost("Was the eclipse visible here?")
        // The read mark is checked for the signed-in phone, not for the author of the post.
        assertTrue(backend.hasRead("+886912346043", seq))
        // viewPager is the id of the detail's list; only rows with a comment TextView are counted,
        // so other row types are left out, and 12 means every seeded comment was paged in.
        waitUntil(20000) { activity.rows(R.id.viewPager).count { it.findViewById<TextView>(R.id.comment) != null } == 12 }
        val comments = activity.rows(R.id.viewPager).mapNotNull { it.findViewById<TextView>(R.id.comment)?.text?.toString() }
        // Compared as sets, so the order in which the comments are listed is not checked.
        assertEquals((0 until 12).map { "Comment $it" }.toSet(), comments.toSet())
    }

    // A post that is gone by the time it is opened returns to explore with the message.
    @Test
    fun missingPostGoesBackToExplore() {
        TestBackend.forgetEarlierMessages()
        val seq = backend.addPost("+886912346051", "Soon deleted", "text")
        val activity = start("+886912346051")
        waitUntil(20000) { activity.feedRow("Soon deleted") != null }
        // The post is deleted through the app's own PostService after its row is shown, so the
        // feed still lists it while the detail's fetch fails.
        val postApi = PostApi((RuntimeEnvironment.getApplication() as App).appComponent.postService.get() as PostService)
        runBlocking { postApi.deletePost(seq) }
        activity.feedRow("Soon deleted")!!.performClick()
        waitUntil(20000) { activity.screen() is PostDetailFragment }
        // Each check advances the main looper by 100 ms, which lets a delayed navigation back to
        // explore run during the wait.
        waitUntil(20000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); activity.screen() is ExploreFragment }
        val message = activity.getString(R.string.explore_post_fetch_error)
        // findViewsWithText with FIND_VIEWS_WITH_TEXT matches any view whose text contains the
        // message, ignoring case, anywhere in the window; the wait passes once at least one is
        // found.
        waitUntil(20000) { activity.window.decorView.let { root -> ArrayList<View>().also { root.findViewsWithText(it, message, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() } }
    }

    // Voting real tints the real button, says voted, disables both, counts the vote; the
    // feed row's post has the vote too.
    @Test
    fun votesRealOnThePost() {
        val seq = backend.addPost("+886912346061", "Is this whale real?", "A whale in the river")
        val activity = start("+886912346062")
        val detail = activity.openPost("Is this whale real?")
        val think = detail.requireView().findViewById<View>(R.id.think_view)!!
        // constraint_btns is the real button; the same view is looked up again below as real.
        think.findViewById<View>(R.id.constraint_btns)!!.performClick()
        waitUntil(20000) { think.text(R.id.tv_title_post_result) == activity.getString(R.string.post_think_view_title_voted) }
        val real = think.findViewById<View>(R.id.constraint_btns)!!
        assertEquals(activity.getColor(R.color.real_blue), real.backgroundTintList!!.defaultColor)
        assertFalse(real.isEnabled)
        assertFalse(think.findViewById<View>(R.id.btn_fake)!!.isEnabled)
        // btn_real shows the real-vote count, 1 after this single vote.
        assertEquals("1", think.text(R.id.btn_real))
        // Reads the post back through the app's PostService to confirm that the server stored REAL
        // for this user.
        assertEquals(PostVoteStatus.REAL, runBlocking { PostApi((RuntimeEnvironment.getApplication() as App).appComponent.postService.get() as PostService).getPost(seq) }!!.voteStatus)

        detail.requireView().findViewById<View>(R.id.back_icon)!!.performClick()
        waitUntil(20000) { activity.screen() is ExploreFragment }
        // The explore list's adapter is a ConcatAdapter whose first child is the PagingDataAdapter
        // of posts; the vote is checked in that adapter's snapshot data rather than in the row
        // views.
        val adapter = (activity.findViewById<RecyclerView>(R.id.explore_list)!!.adapter as ConcatAdapter).adapters[0] as PagingDataAdapter<*, *>
        waitUntil(20000) { adapter.snapshot().any { (it as PostDTO).seq == seq && it.voteStatus == PostVoteStatus.REAL } }
    }

    // The AI answer starts closed, opens to its text's height and closes.
    @Test
    fun aiAnswerExpandsAndCollapses() {
        backend.addPost("+886912346071", "Is the statue moving?", "A statue that moves at night")
        val activity = start("+886912346072")
        val answer = activity.openPost("Is the statue moving?").requireView().findViewById<AiAnswerView>(R.id.ai_answer_view)!!
        val text = answer.findViewById<View>(R.id.tv_ai_answer)!!
        assertTrue(answer.overview.isNotBlank())
        // A closed answer has a layout height of 0 on tv_ai_answer.
        assertEquals(0, text.layoutParams.height)
        // In this view, btn_abuse_report is the control that opens and closes the answer.
        answer.findViewById<View>(R.id.btn_abuse_report)!!.performClick()
        // 600 ms of looper time let the opening animation finish, after which the text is fully
        // opaque and has a positive height.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(answer.expanded)
        assertEquals(1f, text.alpha)
        assertTrue(text.layoutParams.height > 0)
        Thread.sleep(500) // a second tap within 500 ms (wall clock) is ignored
        answer.findViewById<View>(R.id.btn_abuse_report)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertFalse(answer.expanded)
        assertEquals(0, text.layoutParams.height)
    }

    // The thumbnail opens the full-screen image viewer with the picture; close returns to the post.
    @Test
    fun thumbnailOpensTheImageViewer() {
        val url = upload("aurora.png")
        backend.addImagePost("+886912346081", "Aurora over the lake", url)
        val activity = start("+886912346082")
        val detail = activity.openPost("Aurora over the lake")
        detail.requireView().findViewById<View>(R.id.thumbnail_image)!!.performClick()
        // The viewer is a dialog destination, so the wait checks the nav controller's destination
        // id instead of screen().
        waitUntil(20000) { activity.navController.currentDestination!!.id == R.id.postImageViewerDialogFragment }
        // The viewer is taken as the last fragment in the fragment manager that holds the current
        // destination, where the dialog fragment is added on top.
        val viewer = activity.screen()!!.parentFragmentManager.fragments.last() as PostImageViewerDialogFragment
        assertEquals(url, viewer.requireArguments().getString("postImg"))
        waitUntil(20000) { viewer.requireView().findViewById<ImageView>(R.id.timg)!!.drawable is BitmapDrawable }
        viewer.requireView().findViewById<View>(R.id.ivClose)!!.performClick()
        // Both conditions are needed: the destination back on postDetailFragment, and
        // viewer.dialog null, which shows the dialog fragment has been dismissed and torn down.
        waitUntil(20000) { activity.navController.currentDestination!!.id == R.id.postDetailFragment && viewer.dialog == null }
    }
}
