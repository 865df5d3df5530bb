/*
 * Loads the phone country list, stops if it comes back null, publishes it on the model, and only
 * then launches country detection.
 */
package app.onboarding

import com.lantara.www.ui.begin.BeginViewModel
import base.CoroutineLauncher

internal suspend fun fetchCountries(model: BeginViewModel) {
    val countries = model.commonRepository.fetchPhoneCountries() ?: return
    model.countries.value = countries
    CoroutineLauncher.launch(model, CountryDetectCoroutine(model, null))
}
