/*
 * Continuation frame for BeginViewModel.checkVersionFromRemote. On resume it stores the result,
 * sets the top bit of state and calls that method again with itself.
 */
package app.onboarding;

import com.lantara.www.ui.begin.BeginViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public String label;
    public Object result;
    public int state;
    public final BeginViewModel viewModel;

    public ViewModelContinuation(BeginViewModel beginViewModel, ContinuationImpl baseContinuationImpl) {
        super(baseContinuationImpl);
        this.viewModel = beginViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of state
        // intact.
        this.state |= Integer.MIN_VALUE;
        return BeginViewModel.checkVersionFromRemote(this.viewModel, this);
    }
}
