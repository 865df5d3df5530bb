/*
 * Loads the view model's current post. It first reports a read to the service, then fetches the
 * post from the repository. If a post comes back, it publishes the post and a true loaded flag;
 * otherwise it announces the post as filtered and emits false.
 */
package app.postdetail

import com.lantara.www.data.model.post.PostReadRequest
import com.lantara.www.ui.main.post.PostDetailViewModel
import com.lantara.www.ui.model.post.PostViewEvent
import app.network.api.PostService
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.service.readPost
import app.event.EventDispatcher

class LoadPostAction(
    private val viewModel: PostDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The Java-style coroutine constructor; the continuation is unused. */
    constructor(viewModel: PostDetailViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val postSeq = viewModel.postSeq
        
        val repository = viewModel.repository
        // The cast fails if the repository's service is not a PostService.
        val service = repository.service as PostService
        val request = PostReadRequest(1)
        
        service.readPost(postSeq, request)
        val resultPost = repository.getPost(postSeq)
        
        if (resultPost != null) {
            viewModel.mutablePost.value = resultPost
            
            // The post is set before true is emitted, so collectors reacting to the flag can
            // already read it.
            viewModel.mutablePostLoaded.emit(true)
        } else {
            delay(300L)
            
            val postEvent = PostViewEvent.OnFiltered(postSeq)
            EventDispatcher.dispatch(postEvent)
            
            viewModel.mutablePostLoaded.emit(false)
        }
    }
}
