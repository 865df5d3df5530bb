// Stand-in for kotlinx.coroutines' scope builder as R8 merged it (flowScope/coroutineScope): runs the block in a child
// scope and returns when it and its children are done.
package coroutinesupport

import datastore.ScopedBlock
import kotlinx.coroutines.coroutineScope

object ScopeBuilder {
    suspend fun runScoped(block: ScopedBlock) {
        coroutineScope { block.run(this) }
    }
}
