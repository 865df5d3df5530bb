/*
 * Drives the main screen under Robolectric. Each test signs a phone number into TestBackend,
 * builds MainActivity and opens the account sheet from the bottom navigation. It then checks the
 * sheet's views, the intents the sheet starts, the user info stored through
 * SharedPreferenceManager and what the server records for that number. The helpers share the
 * activity field, so start must run before openAccountSheet, waitFor or opened. Every wait goes
 * through TestBackend.waitUntil or waitForFragment, because the sheet fills in and server calls
 * finish after the click returns.
 */
package com.lantara.www.ui.main.profile

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.util.SharedPreferenceManager
import com.lantara.www.App
import com.lantara.www.PickedMedia
import com.lantara.www.R
import com.lantara.www.TestBackend
import com.lantara.www.TestBackend.click
import com.lantara.www.TestBackend.waitUntil
import com.lantara.www.ui.begin.BeginActivity
import com.lantara.www.ui.main.MainActivity
import com.lantara.www.ui.main.profile.me.EditUserNameDialogFragment
import com.lantara.www.ui.main.profile.me.MyAccountDialogFragment
import base.MessageDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

// The "Me" tab's account sheet, the edit-name dialog and the confirm sheets, against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class MyAccountTest {
    /**
     * Read from the app's component and cast so that tests can call getMeUserInfo and read the raw
     * prefs. The cast throws if the component provides another implementation.
     */
    private val prefs = (RuntimeEnvironment.getApplication() as App).appComponent.prefsManager.get() as SharedPreferenceManager
    private lateinit var activity: MainActivity

    /**
     * Sign-in and the message reset come before the activity is built, since setup() takes
     * MainActivity through resume and it starts from whatever session is stored then.
     */
    private fun start(phone: String) {
        TestBackend.signIn(phone)
        TestBackend.forgetEarlierMessages()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * The sheet is returned only once tvName has text, so callers can assert on the loaded profile
     * rather than on an empty layout.
     */
    private fun openAccountSheet(): MyAccountDialogFragment {
        activity.findViewById<View>(R.id.bottom_nav_more)!!.performClick()
        return waitFor<MyAccountDialogFragment>().also { sheet -> waitUntil { sheet.binding.tvName.text.isNotEmpty() } }
    }

    /**
     * Inline so that T stays reified and reaches TestBackend.waitForFragment as a real type.
     */
    private inline fun <reified T> waitFor(): T = TestBackend.waitForFragment(activity)

    /**
     * Collects text depth-first. A Button is a TextView, so a layout holding a title and a nested
     * group with a button gives both strings, in child order. Any other view gives an empty list.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Takes the next started activity off the shadow's queue, so each call reads a new intent. It
     * gives null when nothing was started or the intent carries no data.
     */
    private fun opened(): String? = shadowOf(activity).nextStartedActivity?.data?.toString()

    @Test
    fun showsTheProfileAndOpensTheLinks() {
        start("+886912340801")
        var sheet = openAccountSheet()
        assertTrue(sheet.binding.tvName.text.startsWith("user"))
        assertEquals("\uD83C\uDDF9\uD83C\uDDFC +886 912 340 801", sheet.binding.tvPhone.text.toString())
        // clName is visible while the account still has its generated name. Compare
        // editsTheUserNameOnce, where it becomes GONE after a change.
        assertEquals(View.VISIBLE, sheet.binding.clName.visibility)

        // In this layout, userNameEditButton starts a link intent rather than a name editor.
        sheet.binding.userNameEditButton.performClick()
        assertEquals("https://download-link.example/app-download", opened())
        sheet.binding.btnPrivacy.performClick()
        assertEquals("https://app-site.example/privacy-policy?device=mobile", opened())
        // The sheet closes after the privacy link, so it is opened again before the terms button
        // is tried.
        waitUntil { sheet.isRemoving || !sheet.isAdded }
        sheet = openAccountSheet()
        sheet.binding.btnTerms.performClick()
        assertEquals("https://app-site.example/terms-of-use?device=mobile", opened())
    }

    @Test
    fun changesTheAvatar() {
        start("+886912340802")
        val sheet = openAccountSheet()
        click(sheet.binding.backButton)
        // The sheet's backButton starts the image picker for a result. Its intent is read back so
        // that a result can be delivered to it.
        val gifPicker = shadowOf(activity).nextStartedActivityForResult
        // Both files hold the same PNG bytes, so the rejection of this one comes from its .gif
        // name or from the type reported for its URI, not from its content.
        val gif = File.createTempFile("avatar", ".gif").apply { writeBytes(PickedMedia.PNG) }
        shadowOf(activity).receiveResult(gifPicker.intent, Activity.RESULT_OK, Intent().setData(PickedMedia.uriOf(gif)))
        waitUntil { texts(sheet.dialog!!.window!!.decorView).contains(activity.getString(R.string.avatar_invalid_file)) }

        click(sheet.binding.backButton)
        val picker = shadowOf(activity).nextStartedActivityForResult
        val png = File.createTempFile("avatar", ".png").apply { writeBytes(PickedMedia.PNG) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(PickedMedia.uriOf(png)))
        // The upload is finished once the stored avatar URL is non-empty. The URL must point under
        // the server's media/user/ path.
        waitUntil { prefs.getMeUserInfo().avatarUrl.isNotEmpty() }
        assertTrue(prefs.getMeUserInfo().avatarUrl.startsWith(TestBackend.server.baseUrl() + "media/user/"))
        waitUntil { sheet.binding.ivAvatar.drawable is BitmapDrawable }
        // The error message from the refused file must also be gone from the sheet's child
        // fragments.
        waitUntil { sheet.childFragmentManager.fragments.none { it is MessageDialogFragment } }
    }

    @Test
    fun editsTheUserNameOnce() {
        start("+886912340803")
        val sheet = openAccountSheet()
        // On this sheet, ivAvatar opens the edit-name dialog.
        sheet.binding.ivAvatar.performClick()
        val dialog = waitFor<EditUserNameDialogFragment>()
        val binding = dialog.binding
        // Each invalid name is typed and confirmed in turn, and the visible error text is
        // collected. The four names must give the four error strings in this order.
        val texts = listOf("1abc", "ab-c", "ab..c", "My_Admin").map { name ->
            binding.userNameEdit.editText.setText(name)
            click(binding.confirmButton)
            waitUntil { binding.errorText.visibility == View.VISIBLE }
            binding.errorText.text.toString()
        }
        assertEquals(listOf(R.string.user_name_error_1, R.string.user_name_error_2, R.string.user_name_error_3,
            R.string.user_name_error_4).map { activity.getString(it) }, texts)

        binding.userNameEdit.editText.setText("river.stone_7")
        click(binding.confirmButton)
        waitUntil { !dialog.isAdded }
        assertEquals("river.stone_7", prefs.getMeUserInfo().username)
        // The sheet may have closed along with the dialog, so it is reopened only if it is no
        // longer added.
        val shown = if (sheet.isAdded) sheet else openAccountSheet()
        assertEquals("river.stone_7", shown.binding.tvName.text.toString())
        // The name row is hidden once the name has been changed.
        assertEquals(View.GONE, shown.binding.clName.visibility)

        // A second change is refused by the server: the dialog shows its message and stays open.
        shown.binding.ivAvatar.performClick()
        val again = waitFor<EditUserNameDialogFragment>()
        again.binding.userNameEdit.editText.setText("second.name")
        click(again.binding.confirmButton)
        waitUntil { again.binding.errorText.visibility == View.VISIBLE }
        // The server's refusal text is shown as is, and the stored name keeps the first change.
        assertEquals("the user name can be changed only once", again.binding.errorText.text.toString())
        assertTrue(again.isAdded)
        assertEquals("river.stone_7", prefs.getMeUserInfo().username)
        // Opened again, the dialog doesn't show the earlier refusal.
        again.dismiss()
        waitUntil { !again.isAdded }
        shown.binding.ivAvatar.performClick()
        val third = waitFor<EditUserNameDialogFragment>()
        // A fresh dialog starts with its error hidden.
        assertEquals(View.GONE, third.binding.errorText.visibility)
    }

    @Test
    fun signsOut() {
        start("+886912340804")
        // Waits until the server holds a push token for this number. Without it, the empty check
        // after sign-out could pass only because registration had not finished yet.
        waitUntil { TestBackend.server.pushTokens("+886912340804").isNotEmpty() }
        openAccountSheet().binding.btnSignOut.performClick()
        // The sign-out confirmation is the latest dialog, and its btn_confirm carries out the
        // action.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm)!!.performClick()
        // peek leaves the intent queued, so nextStartedActivity on the next line still receives
        // it.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(BeginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(TestBackend.server.pushTokens("+886912340804").isEmpty())
        // The default of null would show up if the key were removed, so "" means the token key is
        // kept but emptied.
        assertEquals("", prefs.prefs.getString("keyAccessToken", null))
    }

    @Test
    fun deletesTheAccount() {
        start("+886912340805")
        openAccountSheet().binding.btnDeleteAccount.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm)!!.performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(BeginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Account deletion must remove the user on the server, not just end the local session.
        assertFalse(TestBackend.server.hasUser("+886912340805"))
        assertEquals("", prefs.prefs.getString("keyAccessToken", null))
    }
}
