/*
 * Sends a new comment for the view model's current post to the repository and, on success, builds
 * a local CommentDTO for the signed-in user. It emits that DTO to the comment event flow and to
 * the view model's own handler, then announces the count change through EventDispatcher.
 */
package app.postdetail

import com.lantara.www.data.model.base.Resource
import com.lantara.www.data.model.comment.CommentCreateRequest
import com.lantara.www.data.model.comment.CommentDTO
import com.lantara.www.data.model.user.User
import com.lantara.www.ui.main.post.PostDetailViewModel
import com.lantara.www.ui.model.comment.CommentViewEvent
import com.lantara.www.ui.model.post.PostViewEvent
import base.DialogState
import app.event.EventDispatcher
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class CreateCommentAction(
    private val viewModel: PostDetailViewModel,
    private val content: String
) {
    suspend operator fun invoke() {
        val postSeq = viewModel.postSeq
        
        val repository = viewModel.repository
        val request = CommentCreateRequest(content)
        val resource = repository.createComment(postSeq, request)
        
        // The dialog is dismissed before the result is inspected, so it closes on success, on
        // failure and on any other result alike.
        viewModel.mutableDialogState.value = DialogState.DISMISS

        when (resource) {
            is Resource.Success -> {
                // A success that returns no seq ends the action silently, with no comment event
                // and no count change.
                val commentSeq = resource.data?.seq ?: return
                val manager = viewModel.sharedPreferenceManager
                val me = manager.getMeUserInfo()
                val userMe = User(me.seq, me.username, me.avatarUrl)
                
                // The timestamp is taken on the device in UTC rather than from the server
                // response, and is formatted with a literal Z suffix.
                val createdAt = LocalDateTime
                    .now(ZoneId.of("UTC"))
                    .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"))

                val comment = CommentDTO(commentSeq, content, createdAt, userMe)
                val event = CommentViewEvent.OnCreated(comment)
                viewModel.mutableCommentEvents.emit(event)
                viewModel.handleEvent(event)
                
                // Tells listeners that the post's comment count rose by one.
                val postEvent = PostViewEvent.OnCommentCountChanged(postSeq, 1)
                EventDispatcher.dispatch(postEvent)
            }
            
            is Resource.Failure -> {
                val event = CommentViewEvent.OnError(postSeq)
                viewModel.mutableCommentEvents.emit(event)
            }
            
            else -> {
                
            }
        }
    }
}
