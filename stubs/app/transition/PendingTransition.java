// Stand-in for a library-internal transition that SwitchAnimatorListener kind 1 finishes when its
// animation ends.
package app.transition;

public interface PendingTransition {
    void finish();
}
