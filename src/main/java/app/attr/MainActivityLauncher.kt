package app.attr

import android.app.Activity
import android.content.Intent
import com.lantara.www.ui.main.MainActivity

/** Leaves the sign-in flow for the main screen; fromRegister asks it to offer notifications. */
object MainActivityLauncher {
    @JvmStatic
    fun launch(activity: Activity, fromRegister: Boolean) {
        activity.startActivity(Intent(activity, MainActivity::class.java).putExtra("fromRegister", fromRegister))
        // The calling sign-in activity is finished, so Back from the main screen does not return
        // to it.
        activity.finish()
    }
}
