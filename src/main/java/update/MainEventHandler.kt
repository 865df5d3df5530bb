/*
 * Handles events observed by the main activity, choosing its behaviour by the kind given at
 * construction. Kind 0 shows or dismisses the single message dialog. Kind 1 builds an app update
 * prompt whose reminder choices are saved through SaveRegularUpdateAction. Any other kind shows
 * the loading dialog and starts ShowDialogCoroutine.
 */
package update

import com.lantara.www.R
import com.lantara.www.data.model.configuration.AppRegularUpdateSettings
import com.lantara.www.ui.main.MainActivity
import app.onboarding.SaveRegularUpdateAction
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import base.CoroutineLauncher
import base.DialogState
import base.MessageDialogFragment

class MainEventHandler(val activity: MainActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as DialogState?
                val dialog = activity.supportFragmentManager
                    .fragments.firstOrNull { it is MessageDialogFragment } as? DialogFragment
                when (state) {
                    DialogState.SHOW -> {
                        // Any existing dialog is dismissed first, so SHOW never leaves two message
                        // dialogs stacked.
                        dialog?.dismiss()
                        val newDialog = MessageDialogFragment(null)
                        newDialog.show(
                            activity.supportFragmentManager,
                            newDialog.dialogTag
                        )
                    }
                    DialogState.DISMISS -> dialog?.dismiss()
                    else -> {}
                }
            }
            1 -> {
                val (isForceUpdate, latestVersionName) = value as Pair<Boolean, String>
                // Stored settings are copied with the new version name; when none are stored,
                // fresh ones are created for that version.
                val updateSettings = activity.viewModel.sharedPreferenceManager.appRegularUpdateSettings?.copy(
                    latestVersionName
                )
                ?: AppRegularUpdateSettings.create(latestVersionName)
                // Forced updates skip both reminder checks and always reach the dialog.
                if (!isForceUpdate) {
                    if (!updateSettings.canRemind) return
                    // Example: lastRemindAt 1000 and current 100000 give 99000, which is below
                    // 172800, so no prompt appears.
                    val current = System.currentTimeMillis() / 1000
                    // remind at most once every two days (in seconds)
                    if (current - updateSettings.lastRemindAt < 172800L) return
                }
                val remindLaterListener = SaveRegularUpdateAction(
                    activity.viewModel.sharedPreferenceManager,
                    updateSettings,
                    2
                )
                val ignoreUpdatesListener = SaveRegularUpdateAction(
                    activity.viewModel.sharedPreferenceManager,
                    updateSettings,
                    3
                )
                val title = if (isForceUpdate) R.string.update_title_forced else R.string.update_title
                val message = if (isForceUpdate) R.string.update_message_forced else R.string.update_message
                val builder = MaterialAlertDialogBuilder(activity)
                // The dialog cannot be cancelled, so a forced prompt, which has no other buttons,
                // can only be left through its update button.
                builder.setCancelable(false)
                builder.setTitle(title)
                builder.setMessage(message)
                builder.setPositiveButton(R.string.update_now, OpenStoreListener(activity, activity, 0))
                if (!isForceUpdate) {
                    builder.setNegativeButton(R.string.update_later, ActionClickListener(remindLaterListener, 0))
                }
                if (!isForceUpdate) {
                    builder.setNeutralButton(R.string.update_ignore, ActionClickListener(ignoreUpdatesListener, 1))
                }
                builder.create().show()
            }
            else -> {
                val vm = activity.viewModel
                // The loading dialog is shown before the coroutine is launched.
                vm.loadingDialogState.setValue(DialogState.SHOW)
                CoroutineLauncher.launch(vm, ShowDialogCoroutine(vm, activity, null))
            }
        }
    }
}
