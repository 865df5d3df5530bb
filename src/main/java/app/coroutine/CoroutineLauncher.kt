package app.coroutine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Launches work in a view model's scope (cancelled when the view model is cleared). */
object CoroutineLauncher {
    @JvmStatic
    fun launch(viewModel: ViewModel, block: suspend CoroutineScope.() -> Unit): Job =
        viewModel.viewModelScope.launch(block = block)

    @JvmStatic
    fun launch(viewModel: ViewModel, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        viewModel.viewModelScope.launch(context, block = block)

    @JvmStatic
    fun launchOn(viewModel: ViewModel, dispatcher: CoroutineDispatcher, block: suspend CoroutineScope.() -> Unit): Job =
        viewModel.viewModelScope.launch(dispatcher, block = block)

    /** As launch, on the given context (or the scope's own when null); the job lets the caller cancel it. */
    @JvmStatic
    fun launchJob(viewModel: ViewModel, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit): Job =
        viewModel.viewModelScope.launch(context ?: EmptyCoroutineContext, block = block)

    @JvmStatic
    fun launch(viewModel: ViewModel, action: SuspendAction): Job =
        viewModel.viewModelScope.launch { action.run(this) }

    @JvmStatic
    fun launch(viewModel: ViewModel, context: CoroutineContext, action: SuspendAction): Job =
        viewModel.viewModelScope.launch(context) { action.run(this) }

    /**
     * A coroutine body written as a plain Function2(scope, continuation) (the shape of the app's
     * Java coroutine classes), launched like a suspend block.
     */
    @JvmStatic
    @JvmName("launchBody")
    fun launch(viewModel: ViewModel, body: (CoroutineScope, Continuation<Unit>) -> Any?): Job =
        viewModel.viewModelScope.launch { asSuspend(body)(this) }

    @JvmStatic
    @JvmName("launchBody")
    fun launch(viewModel: ViewModel, context: CoroutineContext, body: (CoroutineScope, Continuation<Unit>) -> Any?): Job =
        viewModel.viewModelScope.launch(context) { asSuspend(body)(this) }

    @Suppress("UNCHECKED_CAST")
    private fun asSuspend(body: (CoroutineScope, Continuation<Unit>) -> Any?): suspend CoroutineScope.() -> Unit =
        body as suspend CoroutineScope.() -> Unit
}
