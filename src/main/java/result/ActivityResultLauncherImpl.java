package result;

import activity.ResultRegistry;

import base.ContractBase;

import contract.ResultContract;

/**
 * kind 0 treats the contract as a ResultContract; any other kind hands it to onLaunch as a plain
 * ContractBase. Both paths otherwise behave the same.
 */
public final class ActivityResultLauncherImpl extends ResultLauncher {
    public final int kind;
    public final ContractBase contract;
    public final String key;
    public final ResultRegistry registry;

    public ActivityResultLauncherImpl(ResultRegistry registry, String key, ContractBase contract, int kind) {
        this.kind = kind;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public final void launch(Object input) {
        switch (this.kind) {
            case 0:
                ResultRegistry registry = this.registry;
                String key = this.key;
                Object requestCode = registry.keyToRequestCode.get(key);
                ResultContract contract = (ResultContract) this.contract;
                // A missing request code means the key is not registered, so launching throws
                // instead of sending anything.
                if (requestCode == null) {
                    throw new IllegalStateException(("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().").toString());
                }
                // The key is marked launched before onLaunch and unmarked if onLaunch throws. A
                // failed launch therefore leaves no launched key behind, and the exception is
                // rethrown.
                registry.launchedKeys.add(key);
                try {
                    registry.onLaunch(((Number) requestCode).intValue(), contract, input);
                    return;
                } catch (Exception e) {
                    registry.launchedKeys.remove(key);
                    throw e;
                }
            default:
                ResultRegistry registry2 = this.registry;
                String key2 = this.key;
                Object requestCode2 = registry2.keyToRequestCode.get(key2);
                ContractBase contract2 = this.contract;
                if (requestCode2 == null) {
                    throw new IllegalStateException(("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract2 + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().").toString());
                }
                // Same marking and rollback as the kind 0 path.
                registry2.launchedKeys.add(key2);
                try {
                    registry2.onLaunch(((Number) requestCode2).intValue(), contract2, input);
                    return;
                } catch (Exception e) {
                    registry2.launchedKeys.remove(key2);
                    throw e;
                }
        }
    }

    public void unregister() {
        this.registry.unregister(this.key);
    }
}
