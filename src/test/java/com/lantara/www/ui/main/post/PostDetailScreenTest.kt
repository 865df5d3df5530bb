/*
 * Opens a post's detail in MainActivity from an intent that carries a post link with its seq, then
 * runs the comment, delete, report and block flows by clicking bound views and dialogs and
 * checking both the screen and the server. openPost() must run first in each test. It builds the
 * activity and stores it in the field every other helper reads, and it returns only once the
 * detail's view model holds the post and the signed-in user's info is in shared preferences. The
 * view helpers walk view trees and lay out RecyclerViews to find rows, comments, menus and
 * banners. feed() goes back to explore and reads its paging adapter, while backendFeed() loads a
 * page directly from ExploreFeedSource to see what the server returns.
 */
package com.lantara.www.ui.main.post

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.paging.PagingSource
import app.dialog.ReportOptionsDialog
import app.feed.source.ExploreFeedSource
import app.network.api.PostService
import app.postdetail.CommentViewHolder
import app.telemetry.PostApi
import app.util.SharedPreferenceManager
import com.lantara.www.App
import com.lantara.www.R
import com.lantara.www.TestBackend
import com.lantara.www.TestBackend.waitUntil
import com.lantara.www.data.model.post.PostDTO
import com.lantara.www.ui.main.MainActivity
import com.lantara.www.ui.main.explore.ExploreFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

// Comments, deletes, reports and blocks on the post detail screen, opened in MainActivity by the post link a notification carries.
@RunWith(RobolectricTestRunner::class)
class PostDetailScreenTest {
    private val backend = TestBackend.server
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * Uses the same PostService the app uses, so the test reads and changes server data the way
     * the app does.
     */
    private val postApi = PostApi(app.appComponent.postService.get() as PostService)
    /**
     * Set by openPost() and read by every helper; using a helper before openPost() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity

    private fun openPost(seq: String): PostDetailFragment {
        TestBackend.forgetEarlierMessages()
        // MainActivity reads the seq from this link and opens the post detail, which the wait
        // below depends on.
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("https://app-link.example/post?seq=$seq"))
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val prefs = (app.appComponent.prefsManager.get() as SharedPreferenceManager).prefs
        // Also waiting for keyMeUserInfo matters because the menus checked later offer different
        // entries depending on whether a post or comment is the user's own.
        waitUntil { (current() as? PostDetailFragment)?.viewModel?.post?.value != null && !prefs.getString("keyMeUserInfo", "").isNullOrBlank() }
        return current() as PostDetailFragment
    }

    /**
     * single() fails unless there is exactly one NavHostFragment.
     */
    private fun navHost() = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
    private fun current(): Fragment? = navHost().childFragmentManager.primaryNavigationFragment
    /**
     * Finds a dialog or sheet fragment shown from the nav host by its type; returns null once it
     * has been dismissed and removed.
     */
    private inline fun <reified T> sheet(): T? = navHost().childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /**
     * Collects, depth first, the text of every shown TextView under view; isShown is false when
     * any ancestor is hidden, so a hidden view drops its whole subtree.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first TextView, depth first, whose text equals text exactly; unlike texts(), it
     * ignores visibility.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /**
     * Lays the list out at 1080 by 6000 so its children are the bound rows that fit, then returns
     * their view holders in on-screen order.
     */
    private fun RecyclerView.rows(): List<RecyclerView.ViewHolder> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
        return (0 until childCount).map { getChildViewHolder(getChildAt(it)) }
    }

    private fun comments(f: PostDetailFragment) = f.binding.list.rows().filterIsInstance<CommentViewHolder>()
    private fun commentTexts(f: PostDetailFragment) = comments(f).map { it.binding.comment.text.toString() }
    /**
     * single() fails unless exactly one comment row has this text; the long press shows the
     * options dialog, read back as the latest dialog.
     */
    private fun longPress(f: PostDetailFragment, text: String): ReportOptionsDialog {
        comments(f).single { it.binding.comment.text.toString() == text }.itemView.performLongClick()
        return ShadowDialog.getLatestDialog() as ReportOptionsDialog
    }
    private fun confirm() {
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        // Clicks the view in the latest dialog whose text equals that string resource exactly; if
        // no such view exists, the test fails at the !!.
        dialog.window!!.decorView.withText(activity.getString(2131951743))!!.performClick()
    }
    /**
     * True while any shown TextView in the activity window holds exactly that string.
     */
    private fun banner(id: Int): Boolean = texts(activity.window.decorView).contains(activity.getString(id))
    private fun feed(): List<PostDTO> {
        // A deleted or reported post closes its screen by itself.
        (current() as? PostDetailFragment)?.binding?.header?.binding?.leftIcon?.performClick()
        // Waits for explore, whether the back icon or the screen itself closed the detail.
        waitUntil { current() is ExploreFragment }
        val explore = current() as ExploreFragment
        // Waits until at least one item is loaded before taking the snapshot; items leaves out
        // placeholders.
        waitUntil { explore.getAdapter().itemCount > 0 }
        return explore.getAdapter().snapshot().items.map { it as PostDTO }
    }
    /**
     * Loads a refresh page of 10 from a new ExploreFeedSource rather than the screen's list, so it
     * reflects what the server returns now; the cast fails if the load gives an error instead of a
     * page.
     */
    private fun backendFeed(): List<String> = runBlocking {
        (ExploreFeedSource(app.appComponent.postService.get() as PostService).load(PagingSource.LoadParams.Refresh(null, 10, false))
            as PagingSource.LoadResult.Page<String, Any>).data.map { (it as PostDTO).seq }
    }

    // Send works only with text, the input holds 500 characters, the comment shows in the list and is counted.
    @Test
    fun writesAComment() {
        val seq = backend.addPost("+886912340101", "Is the eclipse photo real?", "text")
        TestBackend.signIn("+886912340102")
        val f = openPost(seq)
        // Tapping the footer opens the comment sheet.
        f.binding.footer.performClick()
        waitUntil { sheet<PostCommentDialogFragment>()?.view != null }
        val sheet = sheet<PostCommentDialogFragment>()!!
        val input = sheet.getBinding().commentInput
        // 600 characters are set but only 500 remain, so the input caps its text at 500.
        input.setText("y".repeat(600))
        assertEquals(500, input.text!!.length)
        // The send button's tint differs between non-empty and empty input; both colors are
        // compared by their resource ids as given.
        assertEquals(activity.getColor(2131035014), sheet.getBinding().sendButton.backgroundTintList!!.defaultColor)
        input.setText("")
        assertEquals(activity.getColor(2131034258), sheet.getBinding().sendButton.backgroundTintList!!.defaultColor)
        // This click on empty input must not post anything; the single stored comment checked
        // below by commentCount 1 shows that it didn't.
        sheet.getBinding().sendButton.performClick()
        input.setText("It was taken in 2017")
        Thread.sleep(500) // the send button takes one click in 500 ms
        sheet.getBinding().sendButton.performClick()
        waitUntil { commentTexts(f).contains("It was taken in 2017") }
        assertEquals(1, runBlocking { postApi.getPost(seq) }!!.commentCount)
        // After a successful send the sheet is gone from the fragment manager.
        assertTrue(sheet<PostCommentDialogFragment>() == null)
        assertEquals(1, feed().single { it.seq == seq }.commentCount)
    }

    // A comment the backend refuses (the post is gone) shows the error snackbar.
    @Test
    fun aRefusedCommentShowsTheError() {
        TestBackend.signIn("+886912340103")
        val seq = backend.addPost("+886912340103", "Soon deleted", "text")
        val f = openPost(seq)
        // Deleting after the detail is open leaves the screen showing a post the server no longer
        // has.
        runBlocking { postApi.deletePost(seq) }
        f.binding.footer.performClick()
        waitUntil { sheet<PostCommentDialogFragment>()?.view != null }
        val sheet = sheet<PostCommentDialogFragment>()!!
        sheet.getBinding().commentInput.setText("Too late")
        sheet.getBinding().sendButton.performClick()
        // The error text is searched in the sheet dialog's own window, not the activity's.
        waitUntil { texts(sheet.dialog!!.window!!.decorView).contains(activity.getString(2131951704)) }
    }

    // The header menu offers delete on one's own post only; confirming deletes it and it leaves the feed.
    @Test
    fun deletesMyPost() {
        TestBackend.signIn("+886912340111")
        val seq = backend.addPost("+886912340111", "My own question", "text")
        val f = openPost(seq)
        // rightIcon opens the header's options menu.
        f.binding.header.binding.rightIcon.performClick()
        val menu = ShadowDialog.getLatestDialog() as ReportOptionsDialog
        // The entries are read in the order block, report, delete; the user's own post shows only
        // delete.
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), menu.binding.run { listOf(blockListParent, reportParent, deleteChatParent) }.map { it.visibility })
        menu.binding.deleteChatParent.performClick()
        confirm()
        // Polls the server until the post can no longer be fetched.
        waitUntil { runBlocking { postApi.getPost(seq) } == null }
        assertFalse(feed().any { it.seq == seq })
    }

    // Another's post offers report only; the post categories load, submit waits for a choice, closing
    // the sheet changes nothing, the reported post leaves the feed.
    @Test
    fun reportsAPost() {
        val seq = backend.addPost("+886912340121", "Is this quote real?", "text")
        TestBackend.signIn("+886912340122")
        val f = openPost(seq)
        val report = openReportSheet(f)
        // Closing without a choice must leave the detail open and the post in the server's feed,
        // as checked next.
        report.getBinding().closeButton.performClick()
        waitUntil { sheet<ReportBottomSheetDialogFragment>() == null }
        assertTrue(current() is PostDetailFragment)
        assertTrue(backendFeed().contains(seq))
        Thread.sleep(500) // the header icon takes one click in 500 ms
        val again = openReportSheet(f)
        // The post categories load asynchronously; five rows mean they have all been bound.
        waitUntil { again.getBinding().recyclerView.rows().size == 5 }
        assertTrue(again.getBinding().recyclerView.rows().flatMap { texts(it.itemView) }.contains("False or misleading information"))
        // reportText stays disabled until a category is picked, and picking the second row enables
        // it.
        assertFalse(again.getBinding().reportText.isEnabled)
        again.getBinding().recyclerView.rows()[1].itemView.performClick()
        assertTrue(again.getBinding().reportText.isEnabled)
        again.getBinding().submitButton.performClick()
        waitUntil { sheet<ReportBottomSheetDialogFragment>() == null }
        assertFalse(feed().any { it.seq == seq })
        assertFalse(backendFeed().contains(seq))
    }

    /**
     * Opens the header menu, checks that report is the only entry shown, as for another user's
     * post, and returns the report sheet once its view exists.
     */
    private fun openReportSheet(f: PostDetailFragment): ReportBottomSheetDialogFragment {
        f.binding.header.binding.rightIcon.performClick()
        val menu = ShadowDialog.getLatestDialog() as ReportOptionsDialog
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), menu.binding.run { listOf(blockListParent, reportParent, deleteChatParent) }.map { it.visibility })
        menu.binding.reportParent.performClick()
        waitUntil { sheet<ReportBottomSheetDialogFragment>()?.view != null }
        return sheet<ReportBottomSheetDialogFragment>()!!
    }

    // A long press on another's comment offers report and block; the comment categories load,
    // the reported comment leaves the list with the banner, and the backend no longer shows it.
    @Test
    fun reportsAComment() {
        val seq = backend.addPost("+886912340131", "Is the video edited?", "text")
        backend.addComment("+886912340131", seq, "Buy followers here")
        backend.addComment("+886912340133", seq, "Looks real to me")
        TestBackend.signIn("+886912340132")
        val f = openPost(seq)
        // Both comments must be bound before longPress can find one by its text.
        waitUntil { commentTexts(f).size == 2 }
        val menu = longPress(f, "Buy followers here")
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), menu.binding.run { listOf(blockListParent, reportParent, deleteChatParent) }.map { it.visibility })
        menu.binding.reportParent.performClick()
        waitUntil { sheet<ReportBottomSheetDialogFragment>()?.view != null }
        val report = sheet<ReportBottomSheetDialogFragment>()!!
        // Comment categories load as four rows, against five for a post.
        waitUntil { report.getBinding().recyclerView.rows().size == 4 }
        assertTrue(report.getBinding().recyclerView.rows().flatMap { texts(it.itemView) }.contains("Off-topic"))
        report.getBinding().recyclerView.rows()[0].itemView.performClick()
        report.getBinding().submitButton.performClick()
        waitUntil { commentTexts(f) == listOf("Looks real to me") }
        waitUntil { banner(R.string.report_comment) }
        // The server count falls from two comments to one after the report.
        assertEquals(1, runBlocking { postApi.getPost(seq) }!!.commentCount)
    }

    // A long press on one's own comment offers delete only; it leaves the list and the backend.
    @Test
    fun deletesMyComment() {
        TestBackend.signIn("+886912340141")
        // The post belongs to another user but the comment to the signed-in one, so the menu
        // follows the comment's author.
        val seq = backend.addPost("+886912340142", "Is the bridge real?", "text")
        backend.addComment("+886912340141", seq, "My mistaken comment")
        val f = openPost(seq)
        waitUntil { commentTexts(f).isNotEmpty() }
        val menu = longPress(f, "My mistaken comment")
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), menu.binding.run { listOf(blockListParent, reportParent, deleteChatParent) }.map { it.visibility })
        menu.binding.deleteChatParent.performClick()
        confirm()
        waitUntil { commentTexts(f).isEmpty() }
        // The server count is polled because the delete reaches it asynchronously.
        waitUntil { runBlocking { postApi.getPost(seq) }!!.commentCount == 0 }
        assertEquals(0, feed().single { it.seq == seq }.commentCount)
    }

    // Blocking a comment's author removes their comments and posts, shows the banner, reaches the backend.
    @Test
    fun blocksAUser() {
        val seq = backend.addPost("+886912340151", "Is the storm photo real?", "text")
        // A separate post by the same author checks that the block hides their posts as well as
        // their comments.
        val trollPost = backend.addPost("+886912340153", "Another by the troll", "text")
        backend.addComment("+886912340153", seq, "You are all fools")
        backend.addComment("+886912340151", seq, "Please stay polite")
        TestBackend.signIn("+886912340152")
        val f = openPost(seq)
        waitUntil { commentTexts(f).size == 2 }
        longPress(f, "You are all fools").binding.blockListParent.performClick()
        waitUntil { commentTexts(f) == listOf("Please stay polite") }
        waitUntil { banner(R.string.block_user) }
        // The list drops the author's comments before the block request has reached the backend.
        waitUntil { runBlocking { postApi.getPost(seq) }!!.commentCount == 1 }
        // backendFeed reads the server directly, so trollPost must be gone from the server's feed
        // for this user; feed() then checks the app's list.
        assertFalse(backendFeed().contains(trollPost))
        assertFalse(feed().any { it.seq == trollPost })
    }
}
