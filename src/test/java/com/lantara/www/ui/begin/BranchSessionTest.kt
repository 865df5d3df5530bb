package com.lantara.www.ui.begin

import android.content.Intent
import android.net.Uri
import com.lantara.www.TestBackend
import io.branch.referral.Branch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The launcher starts the Branch session for its link, with the settings of the asset branch.json.
@RunWith(RobolectricTestRunner::class)
class BranchSessionTest {
    private val backend = TestBackend.server

    @Test
    fun launchStartsTheBranchSession() {
        val link = "https://app-link.example/app/post?seq=42&campaign=spring"
        val intent = Intent(RuntimeEnvironment.getApplication(), BeginActivity::class.java).setData(Uri.parse(link))
        val controller = Robolectric.buildActivity(BeginActivity::class.java, intent).setup()
        // useTestInstance comes from the asset branch.json.
        assertTrue(Branch.settings().getBoolean("useTestInstance"))
        // The session keeps the launch link under ~referring_link and each query parameter, such
        // as campaign, under its own key.
        assertEquals(link, Branch.lastSession().getString("~referring_link"))
        assertEquals("spring", Branch.lastSession().getString("campaign"))

        // A new intent that asks for it starts a new session.
        val first = Branch.lastSession()
        // A new intent with branch_force_new_session set to true replaces the session object
        // instead of reusing it.
        controller.newIntent(Intent(intent).putExtra("branch_force_new_session", true))
        assertNotSame(first, Branch.lastSession())
    }
}
