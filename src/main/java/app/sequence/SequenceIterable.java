package app.sequence;

import app.marker.KMappedMarker;
import app.text.SplitIterator;

import java.util.Iterator;

public final class SequenceIterable implements Iterable, KMappedMarker {
    public final GeneratedSequence sequence;

    public SequenceIterable(GeneratedSequence generatedSequence) {
        this.sequence = generatedSequence;
    }

    /**
     * Always splits, whatever the sequence's kind, and each call starts a fresh SplitIterator.
     */
    @Override
    public final Iterator iterator() {
        GeneratedSequence generatedSequence = this.sequence;
        return new SplitIterator(generatedSequence);
    }
}
