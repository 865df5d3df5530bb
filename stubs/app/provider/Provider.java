// Stand-in for a Material-internal hook that SwitchAnimatorListener kind 9 calls when its animation ends.
package app.provider;

public interface Provider {
    Object call();
}
