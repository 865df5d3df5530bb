/*
 * Supplies a new RetainedLifecycleImpl on each get(); no instance is cached here.
 */
package app.di;

import dagger.internal.Provider;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class RetainedLifecycleProvider implements Provider {

    @Override
    public final Object get() {
        final RetainedLifecycleImpl instance;
        instance = new RetainedLifecycleImpl();

        return instance;
    }

}
