package app.sequence;

import app.core.CallbackBase;
import app.function.Callback1;
import app.function.Callback2;
import app.iteration.GeneratorIterator;
import app.reflect.Intrinsics;
import app.text.SplitIterator;

import java.util.Iterator;

/**
 * kind selects the iterator: 0 filters via SequenceIterator, 1 uses GeneratorIterator, and any
 * other value, including 2 from the string constructor, splits with SplitIterator.
 */
public final class GeneratedSequence implements SequenceSource {
    public final int kind;
    public final Object source;
    public final CallbackBase function;

    public GeneratedSequence(int i, Callback1 callback1, Object obj) {
        this.kind = i;
        this.source = obj;
        this.function = callback1;
    }

    /**
     * Rejects a null input before storing it.
     */
    public GeneratedSequence(String str, Callback2 callback2) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(str, "input");
        this.source = str;
        this.function = callback2;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new SequenceIterator(this);
            case 1:
                return new GeneratorIterator(this);
            default:
                return new SplitIterator(this);
        }
    }
}
