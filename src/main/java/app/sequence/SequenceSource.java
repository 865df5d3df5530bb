package app.sequence;

/**
 * The sequences of this package are Kotlin sequences (kotlin.sequences.Sequence): this name keeps
 * the package's classes pointing at it.
 */
public interface SequenceSource extends kotlin.sequences.Sequence {
}
