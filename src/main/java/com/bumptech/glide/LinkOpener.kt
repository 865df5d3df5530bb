package com.bumptech.glide

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a web address in the user's browser; without a browser nothing happens. */
object LinkOpener {
    @JvmStatic
    fun openUrl(context: Context, url: String) {
        // NEW_TASK lets this start from a context that is not an activity, such as the
        // application.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Only a url no installed app handles is caught. Other exceptions from startActivity
            // propagate.
            println("LinkOpener : no app opens $url")
        }
    }
}
