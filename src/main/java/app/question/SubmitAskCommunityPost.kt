/*
 * Builds a PostCreateRequest from postData and the typed text, sends it through
 * repository.createPost, and dismisses the dialog before reporting. Success emits the returned
 * seq, possibly null, to mutableMediaUrl; Failure emits true to mutableAvatarUrl; any other
 * Resource emits nothing.
 */
package app.question

import com.lantara.www.data.model.base.Resource
import com.lantara.www.data.model.post.PostContentBlockRequest
import com.lantara.www.data.model.post.PostCreateRequest
import com.lantara.www.ui.main.question.QuestionAskCommunityViewModel
import base.DialogState

// Creates the community post, then emits the new post's seq on success or true on failure.
suspend fun QuestionAskCommunityViewModel.submitAskCommunityPost() {
    val text = mutableText.value ?: ""
    val post = postData
    val score = post?.trustScore ?: 0
    // Without postData, the request carries one block of empty strings and nulls with score 0.
    val request = PostCreateRequest(
        listOf(
            PostContentBlockRequest(
                post?.aiOverview ?: "",
                post?.content ?: "",
                post?.media?.mimeType,
                post?.media?.urlPath,
                post?.media?.type
            )
        ),
        text,
        score
    )
    val resource = repository.createPost(request)
    mutableDialogEvent.value = DialogState.DISMISS
    if (resource is Resource.Success) {
        mutableMediaUrl.emit(resource.data?.seq)
    } else if (resource is Resource.Failure) {
        mutableAvatarUrl.emit(true)
    }
}
