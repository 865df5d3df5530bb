/*
 * Maps each element of a TransformedSequence's source through its transform, one call per next.
 * hasNext delegates to the source iterator, and removal is unsupported.
 */
package app.sequence;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class TransformedIterator implements Iterator, KMappedMarker {
    public final TransformedSequence parent;
    public final Iterator iterator;

    public TransformedIterator(TransformedSequence transformedSequence) {
        this.parent = transformedSequence;
        this.iterator = transformedSequence.source.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        // The transform runs lazily on each next, not when hasNext is called.
        return this.parent.transform.invoke(this.iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
