package app.sequence;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class SequenceIterable implements Iterable, KMappedMarker {
    public final GeneratedSequence sequence;

    public SequenceIterable(GeneratedSequence generatedSequence) {
        this.sequence = generatedSequence;
    }

    /**
     * Always splits, whatever the sequence's kind, and each call starts a fresh DelimitedRangesSequence.
     */
    @Override
    public final Iterator iterator() {
        GeneratedSequence generatedSequence = this.sequence;
        return new DelimitedRangesIterator(generatedSequence);
    }
}
