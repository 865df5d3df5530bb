/*
 * Drives the question flow under Robolectric. openHome signs in, starts MainActivity and switches
 * to the bottom_nav_zones tab, and the helpers then act on the QuestionMainFragment kept in sheet.
 * ask types a question, submits it and waits for the answer text. pick taps the sheet's attach
 * button and answers the started picker with a file URI. Tests check the sheet's views and view
 * model and the posts the server records, and they control timing through the server's answer
 * delay and the main Looper's shadow.
 */
package com.lantara.www.ui.main.question

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.dialog.ConfirmDialog
import com.lantara.www.PickedMedia
import com.lantara.www.R
import com.lantara.www.TestBackend
import com.lantara.www.TestBackend.click
import com.lantara.www.TestBackend.waitUntil
import com.lantara.www.data.model.question.QuestionResultKt
import com.lantara.www.ui.main.MainActivity
import com.lantara.www.ui.main.explore.ExploreFragment
import com.lantara.www.ui.main.home.HomeFragment
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

// The ask-the-AI sheet and the ask-community screen, against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class QuestionMainTest {
    private lateinit var activity: MainActivity
    /**
     * Set by openQuestionSheet or by an explicit waitFor. ask and pick throw if it is used before
     * it is set.
     */
    private lateinit var sheet: QuestionMainFragment

    /** Signs in, starts the main screen and taps the Ask tab. */
    private fun openHome(phone: String): HomeFragment {
        TestBackend.signIn(phone)
        TestBackend.forgetEarlierMessages()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The zones tab hosts HomeFragment, which waitFor returns to the caller.
        activity.findViewById<View>(R.id.bottom_nav_zones)!!.performClick()
        return waitFor()
    }

    /** The Ask tab's "Ask a question" opens the sheet. */
    private fun openQuestionSheet(phone: String) {
        // The home screen's primary_button opens the question sheet.
        click(openHome(phone).requireView().findViewById<View>(R.id.primary_button)!!)
        sheet = waitFor()
    }

    private inline fun <reified T> waitFor(): T = TestBackend.waitForFragment(activity)

    /**
     * In this layout, addImageButton submits the question. The call returns once resultText holds
     * the answer.
     */
    private fun ask(question: String) {
        sheet.binding.questionEdit.setText(question)
        click(sheet.binding.addImageButton)
        waitUntil { sheet.binding.resultText.text.isNotEmpty() }
    }

    /**
     * The sheet's closeButton starts the picker. nextStartedActivityForResult consumes that
     * intent, so each pick needs a fresh click.
     */
    private fun pick(file: File) {
        click(sheet.binding.closeButton)
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(PickedMedia.uriOf(file)))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Reports whether any TextView in the dialog's window shows the string. The dialog must not be
     * null.
     */
    private fun shows(dialog: Dialog?, resId: Int) = texts(dialog!!.window!!.decorView).contains(activity.getString(resId))

    @Test
    fun asksTheAiThenAsksNext() {
        openQuestionSheet("+886912340811")
        val binding = sheet.binding
        // A question of spaces only leaves the submit button disabled.
        binding.questionEdit.setText("   ")
        assertFalse(binding.addImageButton.isEnabled)
        // 1001 characters are typed, but the field keeps only 1000, and that is still enough to
        // enable submitting.
        binding.questionEdit.setText("x".repeat(1001))
        assertEquals(1000, binding.questionEdit.text!!.length)
        assertTrue(binding.addImageButton.isEnabled)

        ask("Is the photo of the flooded bridge real?")
        assertTrue(binding.resultText.text.startsWith("You asked: \"Is the photo of the flooded bridge real?\""))
        val score = sheet.viewModel.submitted.value!!.score
        // The expected label comes from getLabel applied to the returned score, so the check holds
        // for whatever score the server gives.
        assertEquals(activity.getString(QuestionResultKt.getLabel(score).textRes), binding.scoreLayout.text.toString())
        assertEquals(View.VISIBLE, binding.actionLayout.visibility)

        // Ask next clears the question and the answer.
        click(binding.anonymousButton)
        assertEquals("", binding.questionEdit.text.toString())
        assertTrue(binding.questionEdit.isEnabled)
        assertEquals(View.GONE, binding.resultText.visibility)
        assertEquals(View.GONE, binding.scoreLayout.visibility)
        assertNull(sheet.viewModel.submitted.value)
        assertTrue(sheet.viewModel.questionText.value.isNullOrEmpty())
        ask("Was this dam photo edited?")
        assertTrue(binding.resultText.text.startsWith("You asked: \"Was this dam photo edited?\""))
    }

    // From the Ask tab's "Choose a photo": the picked photo opens the sheet, which attaches it
    // when the keyboard opens.
    @Test
    fun asksAboutAPhotoChosenOnTheAskTab() {
        val home = openHome("+886912340815")
        click(home.requireView().findViewById<View>(R.id.secondary_button)!!)
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, picker.intent.action)
        val png = File.createTempFile("flood", ".png").apply { writeBytes(PickedMedia.PNG) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(PickedMedia.uriOf(png)))
        sheet = waitFor()
        val ime = WindowInsetsCompat.Type.ime()
        // A keyboard inset of 800 px at the bottom, with the IME marked visible.
        val keyboard = WindowInsetsCompat.Builder().setInsets(ime, Insets.of(0, 0, 0, 800)).setVisible(ime, true).build()
        // The insets are sent again on every poll. The safe calls do nothing until the dialog has
        // a window, and the photo's upload URL appears only after the sheet has received them.
        waitUntil {
            sheet.dialog?.window?.decorView?.let { ViewCompat.dispatchApplyWindowInsets(it, keyboard) }
            sheet.viewModel.pendingUploadUrl != null
        }
        ask("What does this photo show?")
        // The answer mentions a PNG attachment, which shows that the upload reached the question.
        assertTrue(sheet.binding.resultText.text.contains("The attached image (image/png"))
    }

    @Test
    fun givesUpOnAnAnswerAfterTenSeconds() {
        openQuestionSheet("+886912340814")
        // Answers now take two real seconds. The finally block restores no delay even if a step
        // throws, so later tests are not slowed.
        TestBackend.server.setAnswerDelayMillis(2000)
        try {
            sheet.binding.questionEdit.setText("Is this dam about to burst?")
            click(sheet.binding.addImageButton)
            // Advances the main looper's clock ten seconds to trigger the time limit. The sleep
            // then lets the delayed server answer arrive, and idle() runs whatever it posts. The
            // checks below show that the late answer is dropped and the sheet is back in its input
            // state.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            Thread.sleep(2500)
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            TestBackend.server.setAnswerDelayMillis(0)
        }
        assertNull(sheet.viewModel.submitted.value)
        assertEquals("", sheet.binding.resultText.text.toString())
        assertEquals(View.VISIBLE, sheet.binding.contentLayout.visibility)
        assertTrue(sheet.binding.questionEdit.isEnabled)
    }

    @Test
    fun attachesAPhoto() {
        openQuestionSheet("+886912340812")
        // A .gif name with PNG bytes is refused with the invalid-file message.
        pick(File.createTempFile("meme", ".gif").apply { writeBytes(PickedMedia.PNG) })
        waitUntil { shows(sheet.dialog, R.string.avatar_invalid_file) }
        // The next message would wait behind this one, where a GC can drop it (TestBackend.forgetEarlierMessages): it leaves first.
        TestBackend.waitAsTimePasses { !shows(sheet.dialog, R.string.avatar_invalid_file) }
        // The temp file is deleted before it is picked, so the URI names a missing file and the
        // upload error is shown.
        pick(File(File.createTempFile("gone", ".png").apply { delete() }.path))
        waitUntil { shows(sheet.dialog, R.string.avatar_upload_error) }

        pick(File.createTempFile("bridge", ".png").apply { writeBytes(PickedMedia.PNG) })
        // pendingUploadUrl is set once the picked photo has been uploaded, and ask waits for this.
        waitUntil { sheet.viewModel.pendingUploadUrl != null }
        ask("Is this bridge real?")
        assertTrue(sheet.binding.resultText.text.contains("The attached image (image/png"))
        assertEquals(View.VISIBLE, sheet.binding.imageLayout.visibility)
    }

    @Test
    fun sharesTheAnswerToTheCommunity() {
        openQuestionSheet("+886912340813")
        // After the answer to "!!!", boardButton shows a ConfirmDialog instead of the share
        // screen.
        ask("!!!")
        click(sheet.binding.boardButton)
        assertTrue(ShadowDialog.getLatestDialog() is ConfirmDialog)

        click(sheet.binding.anonymousButton)
        // The second question is asked with a photo attached, so the share screen can show the
        // image.
        pick(File.createTempFile("tower", ".png").apply { writeBytes(PickedMedia.PNG) })
        waitUntil { sheet.viewModel.pendingUploadUrl != null }
        ask("Is the tower in this video leaning?")
        val result = sheet.viewModel.submitted.value!!
        click(sheet.binding.boardButton)
        val share = waitFor<QuestionAskCommunityFragment>()
        assertEquals("Is the tower in this video leaning?", share.binding.postContent.text.toString())
        assertEquals(View.VISIBLE, share.binding.postImage.visibility)
        share.binding.questionEdit.setText("Leaning tower?")
        // countText shows the title's length, which is 14 characters for "Leaning tower?".
        assertEquals("14", share.binding.countText.text.toString())
        assertEquals(activity.getString(R.string.ask_remaining, "80"), share.binding.remainingCountText.text.toString())
        // While the server refuses posts, submitting shows the one2trust_login_toast message and
        // nothing is stored. The finally block lets posts through again.
        TestBackend.server.setRefusePosts(true)
        try {
            click(share.binding.submitButton)
            waitUntil { shows(share.dialog, R.string.one2trust_login_toast) }
        } finally {
            TestBackend.server.setRefusePosts(false)
        }
        assertTrue(TestBackend.server.postsBy("+886912340813").isEmpty())
        // The second submit succeeds and navigates to the explore feed.
        click(share.binding.submitButton)
        waitUntil { activity.navController.currentDestination?.id == R.id.exploreFragment }
        val feed = waitFor<ExploreFragment>().getAdapter()
        // The new post's title must appear as the first item of the feed's paging snapshot.
        waitUntil { feed.snapshot().items.firstOrNull()?.title == "Leaning tower?" }
        // The Ask tab shows its home screen again, without the finished sheets.
        activity.findViewById<View>(R.id.bottom_nav_zones)!!.performClick()
        waitFor<HomeFragment>()
        // Tapping the tab lands on nav_zones, which shows that the finished sheets were removed
        // from the back stack.
        assertEquals(R.id.nav_zones, activity.navController.currentDestination?.id)
        val post = TestBackend.server.postsBy("+886912340813").single()
        // The stored post is raw JSON, and the assertion message shows it in full. The trustScore
        // must equal the score from the earlier answer, and aiOverview must start with that
        // answer's echo of the question.
        assertTrue(post, post.contains("\"title\":\"Leaning tower?\"") && post.contains("\"trustScore\":${result.score}")
            && post.contains("\"aiOverview\":\"You asked: ") && post.contains("\"content\":\"Is the tower in this video leaning?\"")
            && post.contains("\"mediaMimeType\":\"image/png\""))
    }
}
