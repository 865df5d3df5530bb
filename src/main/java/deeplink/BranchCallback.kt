package deeplink

import io.branch.referral.Branch
import org.json.JSONObject

/** Branch session listener: logs the link parameters, or the error, under its tag. */
class BranchCallback(private val tag: String) : Branch.BranchReferralInitListener {
    /**
     * Logs either the error or the parameters, never both; null parameters print as "null".
     */
    override fun onInitFinished(referringParams: JSONObject?, error: Branch.BranchError?) {
        if (error != null) println("$tag : Branch init failed : ${error.message}")
        else println("$tag : Branch init finished : $referringParams")
    }
}
