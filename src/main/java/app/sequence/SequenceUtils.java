package app.sequence;

import app.collections.EmptyList;
import app.collections.IteratorWrapper;
import app.function.Callback1;
import app.nav.ValueSupplier;
import app.reflect.Intrinsics;
import app.util.ContextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceUtils extends SequenceBase {

    public static SequenceSource asSequence(Iterator it) {
        Intrinsics.checkNotNullParameter(it, "<this>");
        IteratorWrapper iteratorWrapper = new IteratorWrapper(1, it);
        return new IteratorSequence(iteratorWrapper);
    }

    public static SequenceSource generateSequence(Object obj, Callback1 callback1) {
        // A null seed gives the empty sequence, and the callback is never invoked.
        if (obj == null) {
            return EmptySequence.INSTANCE;
        }
        return new GeneratedSequence(1, callback1, new ValueSupplier(8, obj));
    }

    /**
     * The result depends on size: no elements gives the shared EmptyList, one gives listOf, and
     * two or more give a new ArrayList.
     */
    public static List toList(SequenceSource sequenceSource) {
        Iterator it = sequenceSource.iterator();
        if (!it.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return ContextUtils.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
