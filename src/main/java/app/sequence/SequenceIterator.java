/*
 * Lazily yields elements with one element of lookahead, in one of two modes set by the
 * constructor. Mode 0 maps a TransformedSequence's source and keeps only the elements the
 * GeneratedSequence's predicate rejects. Mode 1 reads a TransformedSequence's source and stops at
 * the first element that its transform, used as a predicate, rejects. hasNext and next share
 * nextState and nextItem, so either can be called first; the advance methods run only when
 * nextState is -1.
 */
package app.sequence;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SequenceIterator implements Iterator, KMappedMarker {
    public Object nextItem;
    public final int mode;
    public final SequenceSource source;
    public final Iterator iterator;
    // -1: not computed yet, 0: no more elements, 1: nextItem is ready
    public int nextState;

    public SequenceIterator(GeneratedSequence generatedSequence) {
        this.mode = 0;
        this.source = generatedSequence;
        // Reads generatedSequence.source as a TransformedSequence, so the elements tested are the
        // mapped values from TransformedIterator.
        TransformedSequence transformedSequence = (TransformedSequence) generatedSequence.source;
        this.iterator = new TransformedIterator(transformedSequence);
        this.nextState = -1;
    }

    public SequenceIterator(TransformedSequence transformedSequence) {
        this.mode = 1;
        this.source = transformedSequence;
        // Here transform is not applied to elements; advanceWhile reads its result as a Boolean
        // predicate.
        this.iterator = transformedSequence.source.iterator();
        this.nextState = -1;
    }

    // Skips elements until one is found that the predicate rejects
    public void advanceSkipping() {
        while (true) {
            Iterator it = this.iterator;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (!(Boolean) ((Function1) ((GeneratedSequence) this.source).function).invoke(next)) {
                this.nextItem = next;
                this.nextState = 1;
                return;
            }
        }
        // Once the source is exhausted, nextState stays 0, so later calls neither advance nor
        // yield.
        this.nextState = 0;
    }

    // Takes the next element only while the predicate accepts it
    public void advanceWhile() {
        Iterator it = this.iterator;
        if (it.hasNext()) {
            Object next = it.next();
            if ((Boolean) ((TransformedSequence) this.source).transform.invoke(next)) {
                this.nextState = 1;
                this.nextItem = next;
                return;
            }
        }
        // A rejected element ends the iteration for good: with source [1, 2, 5, 3] and a test of x
        // < 4, the iterator yields 1 and 2, drops 5 and never reaches 3.
        this.nextState = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                if (this.nextState == -1) {
                    advanceSkipping();
                }
                return this.nextState == 1;
            default:
                if (this.nextState == -1) {
                    advanceWhile();
                }
                return this.nextState == 1;
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0: {
                if (this.nextState == -1) {
                    advanceSkipping();
                }
                if (this.nextState == 0) {
                    throw new NoSuchElementException();
                }
                Object item = this.nextItem;
                // Clearing nextItem releases the reference, and -1 makes the next hasNext or next
                // fetch a new element.
                this.nextItem = null;
                this.nextState = -1;
                return item;
            }
            default: {
                if (this.nextState == -1) {
                    advanceWhile();
                }
                if (this.nextState == 0) {
                    throw new NoSuchElementException();
                }
                Object item = this.nextItem;
                this.nextItem = null;
                this.nextState = -1;
                return item;
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
