// Stand-in for androidx.lifecycle.ProcessLifecycleOwner's private state that its delayed pause
// runnable reads: q = resumedCounter, p = startedCounter, r = pauseSent, s = stopSent, u = registry.
package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class ProcessLifecycleState {
    public int p;
    public int q;
    public boolean r = true;
    public boolean s = true;
    public final LifecycleRegistry u;

    public ProcessLifecycleState(LifecycleOwner owner) {
        this.u = new LifecycleRegistry(owner);
    }
}
