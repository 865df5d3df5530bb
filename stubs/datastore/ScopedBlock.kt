// Stand-in for the library-internal suspend block R8 merged into app.wrappers.WrappedHandler.collectFlow: inside its
// scope it collects the source until the owner aborts it.
package datastore

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ScopedBlock(val owner: Any, val source: Source?, completion: Continuation<*>?) {
    suspend fun run(scope: CoroutineScope) {
        source?.collect { }
    }
}
