/*
 * Gives a lazily skipped view of another sequence, folding repeated drops into one count and
 * rejecting a negative count at construction.
 */
package app.sequence;

import kotlin.sequences.SequencesKt;

import java.util.Iterator;

public final class DropSequence implements SequenceSource, DroppableSequence {
    public final SequenceSource source;
    public final int count;

    public DropSequence(SequenceSource source, int count) {
        this.source = source;
        this.count = count;
        if (count < 0) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + count + '.').toString());
        }
    }

    @Override
    public final SequenceSource drop(int i) {
        // Example: a count of 3 dropped by 2 more becomes one DropSequence of 5 over the same
        // source.
        int total = this.count + i;
        // on overflow, drop from this sequence instead of merging the counts
        return total < 0 ? new DropSequence(this, i) : new DropSequence(this.source, total);
    }

    @Override
    public final Iterator iterator() {
        return SequencesKt.drop(this.source, this.count).iterator();
    }
}
