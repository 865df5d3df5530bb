// Stand-in for the library object pool the app's R8 build merged into app.tasks2.TaskFactory (the library is not
// in the build; its shape is Glide's FactoryPools.FactoryPool): holds the pool, the supplier of new objects, the
// executor its work runs on and the R8-merged kind.
package loading;

import androidx.core.util.Pools;
import app.memory.ValueSupplier;
import java.util.concurrent.Executor;

public class Loader {
    public final Pools.Pool<Object> pool;
    public final ValueSupplier valueSupplier;
    public final Executor executor;
    public final int kind;

    @SuppressWarnings("unchecked")
    public Loader(Pools.Pool<?> pool, ValueSupplier valueSupplier, Executor executor, int kind) {
        this.pool = (Pools.Pool<Object>) pool;
        this.valueSupplier = valueSupplier;
        this.executor = executor;
        this.kind = kind;
    }
}
