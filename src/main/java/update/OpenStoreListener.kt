/*
 * Sends the user to this app's store page, found by its package name, when the update dialog's
 * button is pressed.
 */
package update

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

/** Opens the app's page in the store (kind 0: from the update prompt). */
class OpenStoreListener(private val context: Context, private val activity: Activity, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val id = context.packageName
        try {
            // The store app's own scheme is tried first; when no activity handles it, the same
            // page opens on the web instead.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$id")))
        }
    }
}
