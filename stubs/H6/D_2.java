// Stand-in for Branch's request queue (H6.D_2): requests wait in a (f guards it) until their locks clear;
// k() sends those that wait on nothing (kept in sent, as Branch would post them to its servers).
package H6;

import java.util.ArrayList;
import java.util.List;

public final class D_2 {
    public static final Object f = new Object();

    public final List<z_2> a = new ArrayList<>();
    public final List<z_2> sent = new ArrayList<>();

    public int e() {
        return a.size();
    }

    public void k(String reason) {
        synchronized (f) {
            for (z_2 request : new ArrayList<>(a)) {
                if (request.g.isEmpty()) {
                    a.remove(request);
                    sent.add(request);
                }
            }
        }
    }

    /** The lock is released: requests stop waiting on it, and those free are sent. */
    public void clear(y lock) {
        synchronized (f) {
            for (z_2 request : a) {
                request.g.remove(lock);
            }
        }
        k("lock released");
    }
}
