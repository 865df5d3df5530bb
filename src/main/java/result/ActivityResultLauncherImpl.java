package result;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;

import androidx.activity.result.contract.ActivityResultContract;

import androidx.core.app.ActivityOptionsCompat;

/**
 * Both kinds launch the same way; the kind only tells the call sites apart.
 * The request code and the launched keys are the registry's private state: launching goes through
 * the launcher the registry returned from register() for this key (null: not registered).
 */
public final class ActivityResultLauncherImpl extends ActivityResultLauncher {
    public final int kind;
    public final ActivityResultContract contract;
    public final String key;
    public final ActivityResultRegistry registry;

    /** The registry's own launcher for key, from ActivityResultRegistry.register. */
    public ActivityResultLauncher launcher;

    public ActivityResultLauncherImpl(ActivityResultLauncher launcher, ActivityResultRegistry registry, String key, ActivityResultContract contract, int kind) {
        this(registry, key, contract, kind);
        this.launcher = launcher;
    }

    public ActivityResultLauncherImpl(ActivityResultRegistry registry, String key, ActivityResultContract contract, int kind) {
        this.kind = kind;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public final void launch(Object input) {
        switch (this.kind) {
            case 0:
                ActivityResultLauncher launcher = this.launcher;
                ActivityResultContract contract = this.contract;
                // A missing launcher means the key is not registered, so launching throws
                // instead of sending anything.
                if (launcher == null) {
                    throw new IllegalStateException(("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().").toString());
                }
                // A failed launch rethrows its exception.
                try {
                    launcher.launch(input);
                    return;
                } catch (Exception e) {
                    throw e;
                }
            default:
                ActivityResultLauncher launcher2 = this.launcher;
                ActivityResultContract contract2 = this.contract;
                if (launcher2 == null) {
                    throw new IllegalStateException(("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract2 + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().").toString());
                }
                // Same as the kind 0 path.
                try {
                    launcher2.launch(input);
                    return;
                } catch (Exception e) {
                    throw e;
                }
        }
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        if (this.launcher == null || options == null) {
            launch(input);
            return;
        }
        this.launcher.launch(input, options);
    }

    @Override
    public ActivityResultContract getContract() {
        return this.contract;
    }

    public void unregister() {
        if (this.launcher != null) {
            this.launcher.unregister();
        }
    }
}
