package app.question

import android.view.View
import androidx.fragment.app.Fragment
import app.postdetail.BottomMarginAnimator
import com.google.android.gms.internal.measurement.v1_2
import com.lantara.www.ui.main.question.QuestionAskCommunityFragment
import com.lantara.www.ui.main.question.QuestionMainFragment

/**
 * Work the ask-the-AI sheets post to their views once laid out: kind 1 (share-to-community) and
 * kind 2 (the question sheet) keep the input above the keyboard; kind 0 scrolls the
 * share-to-community text to its end after the input moved.
 */
class PostponedRunnable(private val fragment: Fragment, private val kind: Int) : Runnable {
    override fun run() {
        // This runs after layout; by then the view may be gone, and then nothing is done.
        if (fragment.view == null) return
        // Any kind other than 1 and 2 scrolls and needs a QuestionAskCommunityFragment.
        when (kind) {
            1 -> v1_2.i(fragment, BottomMarginAnimator(fragment as QuestionAskCommunityFragment, 1))
            2 -> v1_2.i(fragment, BottomMarginAnimator(fragment as QuestionMainFragment, 2))
            else -> (fragment as QuestionAskCommunityFragment).getBinding().scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }
}
