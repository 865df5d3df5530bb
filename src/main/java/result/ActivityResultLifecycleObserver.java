package result;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.activity.result.ActivityResultCallback;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Ties one registry key's callback to its owner's lifecycle: attached on start, detached on stop,
 * unregistered on destroy.
 * The registry's own maps are private, so this goes through its public calls: start registers the
 * callback (the registry then delivers a result saved meanwhile), stop registers a holder that
 * keeps a result in parsedPendingResults until the next start, destroy unregisters the launcher.
 */
public final class ActivityResultLifecycleObserver implements LifecycleEventObserver {
    public final ActivityResultCallback callback;
    public final ActivityResultContract contract;
    public final String key;
    public final ActivityResultRegistry registry;
    /** Results that arrived while the owner was stopped, by key. */
    public final LinkedHashMap parsedPendingResults = new LinkedHashMap();
    /** The registry's launcher for key, from the last register call. */
    public ActivityResultLauncher launcher;

    public ActivityResultLifecycleObserver(ActivityResultRegistry registry, String key, ActivityResultCallback callback, ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        ActivityResultRegistry registry = this.registry;
        String key = this.key;
        LinkedHashMap parsedPendingResults = this.parsedPendingResults;
        if (Lifecycle.Event.ON_START == event) {
            ActivityResultCallback callback = this.callback;
            ActivityResultContract contract = this.contract;
            this.launcher = registry.register(key, contract, callback);
            // containsKey is used instead of a null check so a pending parsed result of null is
            // still delivered. The entry is removed before the callback runs, so it is delivered
            // once.
            if (parsedPendingResults.containsKey(key)) {
                Object parsed = parsedPendingResults.get(key);
                parsedPendingResults.remove(key);
                callback.onActivityResult(parsed);
            }
            return;
        }
        // Stop only detaches the callback; the key stays registered until destroy calls
        // unregister.
        if (Lifecycle.Event.ON_STOP == event) {
            this.launcher = registry.register(key, this.contract, result -> parsedPendingResults.put(key, result));
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            if (this.launcher != null) this.launcher.unregister();
        }
    }
}
