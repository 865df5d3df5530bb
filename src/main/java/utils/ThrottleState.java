package utils;

/**
 * The click-throttle state of one DebouncedClickListener: when its last handled click happened. The
 * listener also locks on it.
 */
public final class ThrottleState {

    /** Milliseconds since the epoch of the last click passed on; 0 before any. */
    public long lastClickTime;

}
