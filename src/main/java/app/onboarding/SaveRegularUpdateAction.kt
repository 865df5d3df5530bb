package app.onboarding

import android.content.DialogInterface
import app.util.SharedPreferenceManager
import com.lantara.www.data.model.configuration.AppRegularUpdateSettings

/** Saves the update prompt's answer: kind 2 reminds again later (from now), kind 3 stops the reminders. */
class SaveRegularUpdateAction(
    private val prefs: SharedPreferenceManager,
    private val settings: AppRegularUpdateSettings,
    val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // lastRemindAt is stored in seconds. Every kind but 2 stops the reminders, whichever
        // button was pressed.
        prefs.saveRegularUpdateSettings(
            if (kind == 2) settings.copy(canRemind = true, lastRemindAt = System.currentTimeMillis() / 1000)
            else settings.copy(canRemind = false)
        )
    }
}
