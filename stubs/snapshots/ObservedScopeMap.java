// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateObserver.ObservedScopeMap of the Compose internals (not
// served) that R8 merged into app.async.CallbackDispatcher: the reads of each scope.
package snapshots;

import java.util.HashMap;

import collections.ObjectIntMap;
import node.OwnerScope;

public class ObservedScopeMap {
    public OwnerScope currentScope;
    public int currentToken;
    public ObjectIntMap currentScopeReads;
    public final ScopeValues scopeToValues = new ScopeValues();

    /** Records that the scope read the value at the token. */
    public void recordRead(Object value, int token, OwnerScope scope, ObjectIntMap reads) {
        // The scope is ignored here, while Compose also records which scopes read the value.
        reads.set(value, token);
    }

    /** The read map of each scope. */
    public static class ScopeValues {
        public final HashMap<Object, Object> values = new HashMap<>();

        public void set(Object scope, Object reads) {
            values.put(scope, reads);
        }
    }
}
