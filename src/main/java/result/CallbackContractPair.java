package result;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Pairs a result callback with the contract that parses results for it.
 */
public final class CallbackContractPair {
    public final ResultCallback callback;
    public final ActivityResultContract contract;

    public CallbackContractPair(ResultCallback callback, ActivityResultContract contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
