// Stand-in for a library flow that R8 merged into app.wrappers.WrappedHandler; only collect() is used, so it is a Flow.
package streams;

import kotlinx.coroutines.flow.Flow;

public interface UpstreamFlow extends Flow<Object> {
}
