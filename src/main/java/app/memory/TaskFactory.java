package app.memory;

import loading.Loader;
import loading.ThreadPool;

import androidx.core.util.Pools.SynchronizedPool;

public abstract class TaskFactory {
    /**
     * One shared single-thread pool, so every Loader made here runs its work in turn, one job at a
     * time.
     */
    public static final ThreadPool defaultExecutor = new ThreadPool(1);

    public static Loader create(int cacheSize, ValueSupplier valueSupplier) {
        // Every Loader gets its own SynchronizedPool of cacheSize but shares defaultExecutor.
        return new Loader(new SynchronizedPool(cacheSize), valueSupplier, defaultExecutor, 2);
    }
}
