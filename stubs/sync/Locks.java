// Stand-in for kotlinx.coroutines' Mutex factory as R8 merged it (DataStore's run-once lock): an unlocked Mutex.
package sync;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class Locks {
    private Locks() {
    }

    public static Mutex newLock() {
        return MutexKt.Mutex(false);
    }
}
