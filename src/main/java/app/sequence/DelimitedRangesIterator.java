package app.sequence;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.ranges.IntRange;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the ranges between the delimiters of a GeneratedSequence of kind 2, as Kotlin's
 * DelimitedRangesSequence does: the function gives (index, length) of the next delimiter at or
 * after a start index, or null when there is none; the last range runs to the end of the input.
 */
public final class DelimitedRangesIterator implements Iterator, KMappedMarker {
    private final CharSequence input;
    private final Function2 getNextMatch;
    /**
     * -1 means not yet computed, 0 means finished, and 1 means nextItem is ready.
     */
    private int nextState = -1;
    private int currentStartIndex;
    private int nextSearchIndex;
    private IntRange nextItem;

    public DelimitedRangesIterator(GeneratedSequence sequence) {
        this.input = (CharSequence) sequence.source;
        this.getNextMatch = (Function2) sequence.function;
    }

    private void calcNext() {
        // A negative search index marks that the final range was already given.
        if (nextSearchIndex < 0) {
            nextState = 0;
            nextItem = null;
            return;
        }
        int lastIndex = input.length() - 1;
        // After a zero-length match at the end, the search index passes the length and the final
        // range is empty.
        Pair match = nextSearchIndex > input.length() ? null : (Pair) getNextMatch.invoke(input, nextSearchIndex);
        if (match == null) {
            // With "a,b" and delimiter "," the ranges are 0..0, then 2..2.
            nextItem = new IntRange(currentStartIndex, lastIndex);
            nextSearchIndex = -1;
        } else {
            int index = (Integer) match.getFirst();
            int length = (Integer) match.getSecond();
            nextItem = new IntRange(currentStartIndex, index - 1);
            currentStartIndex = index + length;
            // A zero-length match moves the search on by one so it cannot match the same place
            // forever.
            nextSearchIndex = currentStartIndex + (length == 0 ? 1 : 0);
        }
        nextState = 1;
    }

    @Override
    public boolean hasNext() {
        if (nextState == -1) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public Object next() {
        if (nextState == -1) {
            calcNext();
        }
        if (nextState == 0) {
            throw new NoSuchElementException();
        }
        IntRange result = nextItem;
        nextItem = null;
        nextState = -1;
        return result;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
