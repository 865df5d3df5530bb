// Stand-in for a library-internal flow source (androidx.datastore) that app.wrappers.WrappedHandler.collectFlow collects.
package datastore;

import kotlinx.coroutines.flow.Flow;

public interface Source extends Flow<Object> {
}
