package app.sequence;


/**
 * Declares no members; it only adds a level between SequenceUtils and SequencesKt.
 */
public abstract class SequenceBase {
}
