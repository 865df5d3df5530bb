/*
 * Defines a sequence whose iterator depends on kind; source and function are read by the chosen
 * iterator rather than by this class.
 */
package app.sequence;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

/**
 * kind selects the iterator: 0 filters via SequenceIterator, 1 uses GeneratorSequence, and any
 * other value, including 2 from the string constructor, splits with DelimitedRangesSequence.
 */
public final class GeneratedSequence implements SequenceSource {
    public final int kind;
    public final Object source;
    public final Function function;

    /**
     * For kind 0, source must be a TransformedSequence, since SequenceIterator casts it; for kind
     * 1, source must be a Function0 that yields the seed.
     */
    public GeneratedSequence(int kind, Function1 function, Object source) {
        this.kind = kind;
        this.source = source;
        this.function = function;
    }

    public GeneratedSequence(String input, Function2 function) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(input, "input");
        this.source = input;
        this.function = function;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new SequenceIterator(this);
            case 1:
                // The seed comes from invoking source each time an iterator is made; the function
                // maps each element to the next, and the sequence ends when it returns null.
                return SequencesKt.generateSequence(((Function0) this.source).invoke(), (Function1) this.function).iterator();
            default:
                return new DelimitedRangesIterator(this);
        }
    }
}
