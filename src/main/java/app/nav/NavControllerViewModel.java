/*
 * A ViewModel that keeps ViewModelStores keyed by String. When the ViewModel is cleared, it clears
 * every store and then empties the map. Its text form lists the keys in insertion order.
 */
package app.nav;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class NavControllerViewModel extends ViewModel {
    /**
     * Keys must be Strings, since toString casts each key; values are cleared as ViewModelStores.
     */
    public final LinkedHashMap viewModelStores = new LinkedHashMap();

    @Override
    protected final void onCleared() {
        Iterator it = this.viewModelStores.values().iterator();
        while (it.hasNext()) {
            ((ViewModelStore) it.next()).clear();
        }
        // The map is emptied only after each store is cleared, so no store is dropped uncleared.
        this.viewModelStores.clear();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NavControllerViewModel{");
        // The identity hash in hex tells instances apart even when they hold the same keys.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("} ViewModelStores (");
        Iterator it = this.viewModelStores.keySet().iterator();
        while (it.hasNext()) {
            sb.append((String) it.next());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append(')');
        String description = sb.toString();
        Intrinsics.checkNotNullExpressionValue(description, "toString(...)");
        return description;
    }
}
