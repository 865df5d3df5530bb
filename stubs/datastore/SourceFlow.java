// Stand-in for a library-internal flow (androidx.datastore) merged by R8 into app.wrappers.WrappedHandler; only collect() is used.
package datastore;

import kotlinx.coroutines.flow.Flow;

public interface SourceFlow extends Flow<Object> {
}
