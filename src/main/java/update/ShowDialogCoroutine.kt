package update

import com.lantara.www.ui.main.MainActivity
import com.lantara.www.ui.main.MainViewModel
import com.lantara.www.ui.main.handleVersionCheckResult
import base.DialogState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The step shown behind the loading dialog: the version check; then the dialog closes and any update prompt shows. */
class ShowDialogCoroutine(
    private val viewModel: MainViewModel,
    private val activity: MainActivity,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = MainViewModel.checkVersionFromRemote(viewModel)
        // The loading dialog is closed before the result is handled, so an update prompt never
        // opens while loading is still SHOW.
        viewModel.loadingDialogState.value = DialogState.DISMISS
        handleVersionCheckResult(activity, result)
    }
}
