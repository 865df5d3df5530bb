/*
 * Provides a shared sequence with no elements; its drop returns the same instance for any count,
 * since nothing remains to skip.
 */
package app.sequence;

import kotlin.collections.EmptyIterator;

import java.util.Iterator;

public final class EmptySequence implements SequenceSource, DroppableSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final SequenceSource drop(int i) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
