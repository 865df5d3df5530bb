/*
 * Two constants separating full completion from completion of the source alone.
 */
package app.async;

public enum CompletionState {
    FULLY_COMPLETE,
    SOURCE_COMPLETE;

    CompletionState() {

    }
}
