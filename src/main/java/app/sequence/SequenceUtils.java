/*
 * Wraps iterators and seeds as sequences and copies a SequenceSource into a list.
 */
package app.sequence;

import kotlin.collections.EmptyList;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceUtils extends SequenceBase {

    public static Sequence asSequence(Iterator it) {
        Intrinsics.checkNotNullParameter(it, "<this>");
        return SequencesKt.asSequence(it);
    }

    public static SequenceSource generateSequence(Object seed, Function1 nextFunction) {
        // A null seed gives the shared empty sequence, so the next function is never called.
        if (seed == null) {
            return EmptySequence.INSTANCE;
        }
        // The lambda captures seed, so each new iterator restarts from it.
        return new GeneratedSequence(1, nextFunction, (Function0) () -> seed);
    }

    public static List toList(SequenceSource sequenceSource) {
        Iterator it = sequenceSource.iterator();
        // The element count picks the list: none gives the shared EmptyList, one gives the
        // single-element list from listOf, and two or more are copied into an ArrayList.
        if (!it.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return CollectionsKt.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
