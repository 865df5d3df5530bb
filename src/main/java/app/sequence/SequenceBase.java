package app.sequence;

import app.base.UtilsBase;

/**
 * Declares no members; it only adds a level between SequenceUtils and UtilsBase.
 */
public abstract class SequenceBase extends UtilsBase {
}
