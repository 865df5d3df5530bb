// Stand-in for androidx.compose.runtime.Recomposer (Compose internals, not served): what its effect job's completion
// handler touches.
package runtime;

import flows.ValueFlow;
import jobs.Job;

public class Recomposer {
    public static final ValueFlow runningRecomposers = new ValueFlow();

    public final Object stateLock = new Object();
    public Job runnerJob;
    public final MutableValueState state = new MutableValueState(RecomposerState.Inactive);
    public Object pendingContinuation;
    public Throwable closeCause;
}
