package app.sequence;

/**
 * The drop half of Kotlin's DropTakeSequence: a sequence that can skip its first elements without
 * wrapping itself again.
 */
public interface DroppableSequence {
    /**
     * The result is again a Kotlin sequence, through SequenceSource.
     */
    SequenceSource drop(int count);
}
