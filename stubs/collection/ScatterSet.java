// Stand-in for androidx.collection's MutableScatterSet (collection 1.1.0 here has none): a plain set.
package collection;

import java.util.HashSet;

public final class ScatterSet extends HashSet {
}
