package result;

import activity.ResultRegistry;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import compat.BundleHelper;

import contract.ResultContract;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Ties one registry key's callback to its owner's lifecycle: attached on start, detached on stop,
 * unregistered on destroy.
 */
public final class ActivityResultLifecycleObserver implements LifecycleEventObserver {
    public final ResultCallback callback;
    public final ResultContract contract;
    public final String key;
    public final ResultRegistry registry;

    public ActivityResultLifecycleObserver(ResultRegistry registry, String key, ResultCallback callback, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Lifecycle.Event startEvent = Lifecycle.Event.ON_START;
        ResultRegistry registry = this.registry;
        String key = this.key;
        Map keyToCallback = registry.keyToCallback;
        if (startEvent == event) {
            ResultCallback callback = this.callback;
            ResultContract contract = this.contract;
            keyToCallback.put(key, new CallbackContractPair(callback, contract));
            LinkedHashMap parsedPendingResults = registry.parsedPendingResults;
            // containsKey is used instead of a null check so a pending parsed result of null is
            // still delivered. The entry is removed before the callback runs, so it is delivered
            // once.
            if (parsedPendingResults.containsKey(key)) {
                Object parsed = parsedPendingResults.get(key);
                parsedPendingResults.remove(key);
                callback.onResult(parsed);
            }
            Bundle pendingResults = registry.pendingResults;
            // A raw result saved in the bundle is parsed through the contract here. If both kinds
            // are pending, the callback runs twice, parsed one first.
            ActivityResultData activityResult = (ActivityResultData) BundleHelper.getParcelable(pendingResults, key);
            if (activityResult != null) {
                pendingResults.remove(key);
                callback.onResult(contract.parseResult(activityResult.data, activityResult.resultCode));
            }
            return;
        }
        // Stop only detaches the callback; the key stays registered until destroy calls
        // unregister.
        if (Lifecycle.Event.ON_STOP == event) {
            keyToCallback.remove(key);
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            registry.unregister(key);
        }
    }
}
