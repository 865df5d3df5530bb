/*
 * Maps clicks on QuestionMainFragment to one behaviour, chosen by actionId when the listener is
 * built; the listener keeps no state and reads and writes the fragment's viewModel and binding.
 * The question flow runs from picking an image through uploading a photo and submitting. It then
 * either asks again, clearing the view model's question, submission, file and media fields and
 * restoring the input views, or hands off to the community screen. That handoff packs the
 * submission into AskCommunityPostData under the askCommunityPostData argument. Most branches log
 * a Firebase Click event before acting.
 */
package app.question

import result.ActivityResultHelper
import bindings.DialogSimpleBinding
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.lantara.www.R
import com.lantara.www.data.model.post.PostContentType
import com.lantara.www.ui.main.question.QuestionMainFragment
import com.lantara.www.ui.model.UploadThumbnailStatus
import com.lantara.www.ui.model.question.AskCommunityPostData
import app.dialog.ConfirmDialog
import analytics.AnalyticsLogger as Tracking
import analytics.sendFirebaseEvent

// Click handlers for QuestionMainFragment, selected by actionId.
class QuestionMainClickListener(
    private val actionId: Int,
    private val fragment: QuestionMainFragment
) : View.OnClickListener {
    /** The Java screen passes the fragment first. */
    constructor(fragment: QuestionMainFragment, actionId: Int) : this(actionId, fragment)

    /**
     * Any actionId other than 0 to 4 falls through to the community-share branch.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> fragment.also { f ->
                f.pickImage()
            }
            // Pick a photo
            1 -> fragment.also { f -> if (f.viewModel.previewVisible.value == true) {
                // Runs only while previewVisible is true; a null value counts as false, so the
                // click is ignored.
                Tracking.sendFirebaseEvent(
                    "Click",
                    mapOf("Button_Name" to "Ask_2_UploadPhoto", "Page_Name" to "Ask", "Function" to "AskQuestion")
                )
                // The picked result goes to whatever callback imagePickerLauncher was registered
                // with in the fragment.
                f.imagePickerLauncher.launch(ActivityResultHelper.create())
            } }
            // Send the question
            2 -> fragment.also { f -> if (f.viewModel.submitEnabled.value == true) {
                // Gated on submitEnabled; null is treated as disabled.
                Tracking.sendFirebaseEvent(
                    "Click",
                    mapOf("Button_Name" to "Ask_SendQuestion", "Page_Name" to "Ask", "Function" to "AskQuestion")
                )
                // The edit box loses focus and is disabled so the question can't change while it
                // is being answered; case 4 enables it again.
                f.viewModel.submitQuestion()
                f.binding.questionEdit.apply {
                    clearFocus()
                    isEnabled = false
                }
            } }
            // Submits without checking submitEnabled, logging or disabling the edit box.
            3 -> fragment.also { f ->
                f.viewModel.submitQuestion()
            }
            // Ask next: reset the question state and UI
            4 -> fragment.also { f ->
                Tracking.sendFirebaseEvent(
                    "Click",
                    mapOf("Button_Name" to "Ask_AskNext", "Page_Name" to "Ask", "Function" to "AskQuestion")
                )
                // Resets the view model to the empty-question state, with the thumbnail status set
                // to THUMBNAIL_EMPTY first.
                f.viewModel.apply {
                    postThumbnailStatus(UploadThumbnailStatus.THUMBNAIL_EMPTY)
                    mutableQuestionText.value = null
                    mutableSubmitted.value = null
                    filePath = null
                    url = null
                    media = null
                }
                // Clears the typed text and restores the default hint.
                f.binding.questionEdit.apply {
                    isEnabled = true
                    setText(null)
                    hint = f.getString(R.string.one2trust_question_hint)
                    visibility = View.VISIBLE
                }
                // Leaves only the input layout and edit box visible, hiding answer, score, image,
                // action and result views.
                f.binding.resultText.text = null
                f.binding.inputLayout.visibility = View.VISIBLE
                f.binding.answerLayout.visibility = View.GONE
                f.binding.scoreLayout.visibility = View.GONE
                f.binding.imageLayout.visibility = View.GONE
                f.binding.actionLayout.visibility = View.GONE
                f.binding.resultText.visibility = View.GONE
            }
            // Post to the community, or explain why the result cannot be shared
            else -> fragment.also { f -> val res = f.viewModel.submitted.value
                // A null result means nothing was submitted yet; either case opens a notice whose
                // confirm action does nothing extra.
                if (res == null || !res.canShare) {
                    val dialogBinding = DialogSimpleBinding.inflate(LayoutInflater.from(f.requireContext()))
                    val dialog: Dialog = ConfirmDialog(f.requireContext(), dialogBinding) {}
                    dialogBinding.titleText.text = f.getString(R.string.share_unavailable_title)
                    dialogBinding.messageText.visibility = View.VISIBLE
                    dialogBinding.messageText.text = f.getString(R.string.share_unavailable_message)
                    dialog.show()
                } else {
                    Tracking.sendFirebaseEvent(
                        "Click",
                        mapOf("Button_Name" to "Ask_AskCommunity", "Page_Name" to "Ask", "Function" to "PostQuestion")
                    )
                    val model = f.viewModel
                    val question = model.questionText.value
                    // Any non-empty question gives TEXT_AND_IMAGE when an image URL exists and
                    // ONLY_TEXT otherwise; an empty question gives ONLY_IMAGE whether or not an
                    // image exists.
                    val contentType = if (!question.isNullOrEmpty()) {
                        if (!model.submitted.value?.imageUrl.isNullOrEmpty()) PostContentType.TEXT_AND_IMAGE
                        else PostContentType.ONLY_TEXT
                    } else {
                        PostContentType.ONLY_IMAGE
                    }
                    // The copy happens only when media is already set; a missing image URL becomes
                    // an empty urlPath.
                    model.media = model.media?.copy(
                        urlPath = model.submitted.value?.imageUrl ?: "",
                        url = model.url
                    )
                    val imageUrl = model.submitted.value?.imageUrl
                    // Media is attached only when an image URL exists, so a text-only post carries
                    // null media even if model.media is set.
                    val media = if (!imageUrl.isNullOrEmpty()) model.media else null
                    // Missing question, response and score default to "", "" and 0.
                    val data = AskCommunityPostData(
                        model.questionText.value ?: "",
                        contentType,
                        model.submitted.value?.response ?: "",
                        model.submitted.value?.score ?: 0,
                        media
                    )
                    // If navController is null, the click does nothing further.
                    f.navController?.navigate(R.id.questionAskCommunityFragment, Bundle().apply {
                        putParcelable("askCommunityPostData", data)
                    })
                }
            }
        }
    }
}
