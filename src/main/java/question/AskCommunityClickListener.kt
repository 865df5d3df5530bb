package question

import android.view.View
import app.coroutine.CoroutineLauncher
import app.question.submitAskCommunityPost
import com.lantara.www.ui.main.question.QuestionAskCommunityFragment
import base.DialogState

/** Buttons of the share-to-community sheet: kind 0 closes it, kind 1 posts the AI result with the typed title. */
class AskCommunityClickListener(private val fragment: QuestionAskCommunityFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.dismiss()
            else -> {
                val viewModel = fragment.getViewModel()
                // Taps are ignored while posting is disabled; a null value counts as disabled.
                if (viewModel.submitEnabled.value != true) return
                // The dialog shows before the post starts, so it covers the whole request.
                viewModel.mutableDialogEvent.value = DialogState.SHOW
                CoroutineLauncher.launch(viewModel) { viewModel.submitAskCommunityPost() }
            }
        }
    }
}
