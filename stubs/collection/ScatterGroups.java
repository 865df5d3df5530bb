// Stand-in for androidx.collection's empty scatter-map group (collection 1.1.0 here has no scatter maps).
package collection;

public final class ScatterGroups {
    public static final long[] defaultGroup = {-9187201950435737345L, -1L};

    private ScatterGroups() {
    }
}
