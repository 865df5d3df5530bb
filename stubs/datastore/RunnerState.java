// Stand-in for androidx.datastore's run-once state as R8 merged it into app.wrappers.WrappedHandler: the runner, its
// flag and the lock that guards it.
package datastore;

import kotlinx.coroutines.sync.Mutex;

public final class RunnerState {
    public Object runner;
    public boolean flag;
    public Mutex lock;
}
