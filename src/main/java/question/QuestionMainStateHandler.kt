/*
 * Updates the ask-the-AI sheet as the LiveData it observes changes; the kind chosen at
 * construction decides which value arrives and which views it drives. Upload states toggle the
 * back button and show error messages, and a result fills the answer card through showResult. The
 * remaining kinds switch the image list, the add-image button, the question field and the loading
 * state.
 */
package question

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lantara.www.R
import com.lantara.www.data.model.question.QuestionResult
import com.lantara.www.data.model.question.QuestionResultKt
import com.lantara.www.ui.main.question.QuestionMainFragment
import com.lantara.www.ui.model.UploadThumbnailStatus
import base.DialogState

/**
 * Observers of the ask-the-AI sheet, by kind: 0 the attached image's upload state, 1 the AI's
 * answer, 2 whether the image preview shows, 3 whether the question can be sent, 4 the end of a
 * send that gave no answer, 5 the loading state.
 */
class QuestionMainStateHandler(private val fragment: QuestionMainFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Observers can fire after the fragment's view is gone, so the binding is touched only
        // while a view exists.
        if (fragment.view == null) return
        val binding = fragment.getBinding()
        when (kind) {
            0 -> when (value as UploadThumbnailStatus?) {
                // The back button stays disabled while an image uploads; every other state turns
                // it back on.
                UploadThumbnailStatus.THUMBNAIL_ING -> binding.backButton.isEnabled = false
                UploadThumbnailStatus.THUMBNAIL_FINISH -> binding.backButton.isEnabled = true
                UploadThumbnailStatus.THUMBNAIL_FILE_INVALID_ERROR,
                UploadThumbnailStatus.THUMBNAIL_FILE_EXTENSION_INVALID_ERROR -> {
                    binding.backButton.isEnabled = true
                    fragment.showMessage(FILE_INVALID_MESSAGE)
                }
                UploadThumbnailStatus.THUMBNAIL_FILE_NOT_FOUND_ERROR,
                UploadThumbnailStatus.THUMBNAIL_UPLOAD_ERROR -> {
                    binding.backButton.isEnabled = true
                    fragment.showMessage(UPLOAD_FAILED_MESSAGE)
                }
                else -> binding.backButton.isEnabled = true
            }
            1 -> showResult(value as QuestionResult?)
            // Null and false both hide the image list.
            2 -> binding.imageList.visibility = if (value == true) View.VISIBLE else View.GONE
            // Only a true value enables the add-image button; null disables it.
            3 -> binding.addImageButton.isEnabled = value == true
            // Runs only while submitted holds null: it ends the loading state and reopens the
            // question field for another try.
            4 -> if (fragment.getViewModel().submitted.value == null) {
                fragment.setLoadingState(false)
                binding.questionEdit.isEnabled = true
            }
            else -> fragment.setLoadingState(value == DialogState.SHOW)
        }
    }

    /** The answer card: the answer text, the trust label for the score, the image and the share actions. */
    private fun showResult(result: QuestionResult?) {
        val binding = fragment.getBinding()
        // A null result hides every answer part but leaves the input layout as it is.
        if (result == null) {
            binding.answerLayout.visibility = View.GONE
            binding.scoreLayout.visibility = View.GONE
            binding.imageLayout.visibility = View.GONE
            binding.actionLayout.visibility = View.GONE
            binding.resultText.visibility = View.GONE
            return
        }
        fragment.setLoadingState(false)
        binding.inputLayout.visibility = View.GONE
        binding.answerLayout.visibility = View.VISIBLE
        binding.resultText.visibility = View.VISIBLE
        binding.resultText.text = result.response
        // The score chooses one label, which supplies the background, text, text colour and icon
        // used below.
        val label = QuestionResultKt.getLabel(result.score)
        val score: View = binding.scoreLayout
        score.visibility = View.VISIBLE
        score.setBackgroundResource(label.backgroundRes)
        // Text, colour and icon apply only when the score layout is a TextView; otherwise only its
        // background changes.
        if (score is TextView) {
            score.setText(label.textRes)
            score.setTextColor(ContextCompat.getColor(score.context, label.textColorRes))
            score.setCompoundDrawablesRelativeWithIntrinsicBounds(label.iconRes, 0, 0, 0)
            score.compoundDrawableTintList = ColorStateList.valueOf(ContextCompat.getColor(score.context, label.textColorRes))
        }
        // A null or empty image URL keeps the image section hidden.
        binding.imageLayout.visibility = if (result.imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.actionLayout.visibility = View.VISIBLE
    }

    private companion object {
        /** The picked file can't be used (e.g. a GIF). */
        const val FILE_INVALID_MESSAGE = R.string.avatar_invalid_file

        /** The file could not be read or uploaded. */
        const val UPLOAD_FAILED_MESSAGE = R.string.avatar_upload_error
    }
}
