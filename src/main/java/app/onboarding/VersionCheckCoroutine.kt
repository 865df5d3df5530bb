/*
 * Runs the view model's remote version check and stores its result in the given LiveData.
 */
package app.onboarding

import androidx.lifecycle.MutableLiveData
import com.lantara.www.ui.begin.BeginViewModel

internal suspend fun postVersionCheck(source: MutableLiveData<Any?>, model: BeginViewModel) {
    source.value = BeginViewModel.checkVersionFromRemote(model)
}
