@file:JvmName("BranchIntents")

package deeplink

import android.app.Activity
import android.content.Intent
import io.branch.referral.Branch

/** Logs the intent and starts the Branch session for it, under the given tag. */
fun handleIntent(activity: Activity, tag: String, intent: Intent?) {
    println("$tag handleIntent : $intent")
    // A null intent gives null data, so the session starts without link data.
    Branch.sessionBuilder(activity).withCallback(BranchCallback(tag)).withData(intent?.data).init()
}
