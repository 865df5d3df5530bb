package base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** Launches a coroutine body (a suspend lambda, as the Java callers build it) in the view model's scope. */
object CoroutineLauncher {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(viewModel: ViewModel, block: Function2<in CoroutineScope, in Continuation<Unit>, Any?>): Job =
        viewModel.viewModelScope.launch(block = block as suspend CoroutineScope.() -> Unit)

    /** The same, for a Kotlin suspend block. */
    @JvmStatic
    @JvmName("launchBlock")
    fun launch(viewModel: ViewModel, block: suspend CoroutineScope.() -> Unit): Job =
        viewModel.viewModelScope.launch(block = block)
}
