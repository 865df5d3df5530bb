// Stand-in for a Material-internal hook that SwitchAnimatorListener kind 8 runs when its animation ends.
package app.dispatch;

public interface ActionDispatcher {
    void invoke();
}
