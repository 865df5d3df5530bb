package app.ui.account

import app.coroutine.SuspendAction
import com.lantara.www.data.model.base.Resource
import com.lantara.www.ui.main.profile.me.MyAccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Opening the account sheet: the signed-in user is fetched again (GET /v1/users/me), which refreshes the stored profile. */
class MyAccountInitAction(private val viewModel: MyAccountViewModel) : SuspendAction() {
    override suspend fun run(scope: CoroutineScope) {
        viewModel.refreshUserMe()
    }
}

/**
 * The user name passed the checks: it is saved (PATCH /v1/users/me), the profile is fetched again
 * so the sheet shows it, and uiState tells the dialog to close. A refused name shows its error.
 */
class UpdateUserNameAction(
    private val viewModel: MyAccountViewModel,
    private val name: String,
    continuation: Continuation<*>?,
) : SuspendAction() {
    override suspend fun run(scope: CoroutineScope) {
        // Every result that isn't a Failure is treated as saved.
        when (val result = viewModel.updateUserMe(name)) {
            is Resource.Failure -> viewModel.mutableUpdateError.postValue(result.message)
            else -> {
                viewModel.refreshUserMe()
                // This is emitted only after refreshUserMe returns, so the dialog closes after the
                // profile is fetched again.
                viewModel.uiState.emit(Unit)
            }
        }
    }
}
