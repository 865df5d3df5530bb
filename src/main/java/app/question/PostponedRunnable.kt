package app.question

import android.view.View
import app.postdetail.BottomMarginAnimator
import com.google.android.gms.internal.measurement.v1_2
import com.lantara.www.ui.main.question.QuestionAskCommunityFragment

/**
 * Work the share-to-community sheet posts to its views: kind 1 (after the first layout) keeps the
 * input above the keyboard, kind 0 scrolls the text to its end after the input moved.
 */
class PostponedRunnable(private val fragment: QuestionAskCommunityFragment, private val kind: Int) : Runnable {
    override fun run() {
        if (fragment.view == null) return
        when (kind) {
            1 -> v1_2.i(fragment, BottomMarginAnimator(fragment, 1))
            else -> fragment.getBinding().scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }
}
