package result;

import base.ContractBase;

/**
 * Pairs a result callback with the contract that parses results for it.
 */
public final class CallbackContractPair {
    public final ResultCallback callback;
    public final ContractBase contract;

    public CallbackContractPair(ResultCallback callback, ContractBase contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
