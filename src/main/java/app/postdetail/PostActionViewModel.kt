/*
 * Base view model for post actions. Each PostAction method wraps its arguments in an action object
 * and passes it, with this view model, to CoroutineLauncher. Dialog state and view events are
 * exposed read-only to observers.
 */
package app.postdetail

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.coroutine.CoroutineLauncher
import base.DialogState
import app.event.EventDispatcher
import app.telemetry.PostApi
import com.lantara.www.data.model.post.PostVoteStatus
import com.lantara.www.ui.model.post.PostAction
import com.lantara.www.ui.model.post.PostViewEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

abstract class PostActionViewModel(val postApi: PostApi) : ViewModel(),
    PostAction {

    /**
     * Starts as DISMISS; vote sets SHOW before its action is launched.
     */
    val mutableDialogState: MutableLiveData<DialogState> =
        MutableLiveData(DialogState.DISMISS)
    val dialogState: LiveData<DialogState>
        get() = mutableDialogState

    /**
     * It has no replay and no buffer, so emit suspends until every current subscriber has taken
     * the event. An event emitted while nothing subscribes is lost.
     */
    private val viewEvents = MutableSharedFlow<PostViewEvent>()

    val viewEventsFlow: SharedFlow<PostViewEvent> = viewEvents

    // Emits the event to this view model's subscribers and to the shared event dispatcher.
    suspend fun emitViewEvent(event: PostViewEvent) {
        viewEvents.emit(event)
        // Runs only after emit returns, so local subscribers receive the event before the
        // dispatcher.
        EventDispatcher.dispatch(event)
    }

    final override fun delete(postSeq: String) {
        CoroutineLauncher.launch(this, DeletePostAction(this, postSeq, null))
    }

    final override fun report(postSeq: String) {
        CoroutineLauncher.launch(this, ReportPostAction(this, postSeq, null))
    }

    final override fun toDetailPage(postSeq: String) {
        CoroutineLauncher.launch(this, OpenDetailPageAction(this, postSeq, null))
    }

    final override fun toImageViewPage(
        sourceView: View,
        postSeq: String,
        imageUrl: String
    ) {
        CoroutineLauncher.launch(
            this, OpenImagePageAction(this, sourceView, postSeq, imageUrl, null)
        )
    }

    final override fun vote(
        postSeq: String,
        voteStatus: PostVoteStatus
    ) {
        // A DEFAULT status does nothing: no dialog is shown and no action is launched.
        if (voteStatus != PostVoteStatus.DEFAULT) {
            mutableDialogState.value = DialogState.SHOW
            CoroutineLauncher.launch(
                this, VotePostAction(this, postSeq, voteStatus, null)
            )
        }
    }
}
