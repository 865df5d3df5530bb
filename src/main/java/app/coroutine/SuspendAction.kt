package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A named piece of suspending work a view model launches (the app's coroutine bodies). It is also
 * a plain Function2(scope, continuation), the shape of a suspend block, so Java code can hand it
 * to launch like any suspend lambda.
 */
abstract class SuspendAction : (CoroutineScope, Continuation<Unit>) -> Any? {
    abstract suspend fun run(scope: CoroutineScope)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Wrapping run in a suspend block gives it the (scope, continuation) form, so run's
        // suspension and result pass straight back to the caller.
        val body: suspend CoroutineScope.() -> Unit = { run(this) }
        return (body as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(scope, continuation)
    }
}
