/*
 * Answers every local resource lookup with one fixed id and every remote lookup with 0, whatever
 * the context, name or flag.
 */
package app.async;

import android.content.Context;
import resolvers.ResourceResolver;

public final class ConstantResourceResolver implements ResourceResolver {

    /**
     * Stays 0 when the no-argument constructor is used; it is public and can be changed later.
     */
    public int resolvedId;

    public ConstantResourceResolver(int resolvedId) {
        this.resolvedId = resolvedId;
    }

    public ConstantResourceResolver() {
    }


    @Override
    public int resolveLocal(Context context, String name) {
        return this.resolvedId;
    }

    @Override
    public int resolveRemote(Context context, String name, boolean flag) {
        return 0;
    }
}
