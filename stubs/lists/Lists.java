// Stand-in for kotlin.collections.CollectionsKt under the name R8 gave it: listOf hands on to the real one.
package lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    public static List<Object> listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
