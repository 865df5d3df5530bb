/*
 * Defines a sequence over source whose behaviour is chosen by kind: 0 iterates with
 * SequenceIterator, ending at the first element transform rejects, and any other value maps each
 * element through transform.
 */
package app.sequence;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class TransformedSequence implements SequenceSource {
    public final int kind;
    public final SequenceSource source;
    public final Function1 transform;

    public TransformedSequence(SequenceSource source, Function1 transform, int kind) {
        this.kind = kind;
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new SequenceIterator(this);
            default:
                return new TransformedIterator(this);
        }
    }
}
