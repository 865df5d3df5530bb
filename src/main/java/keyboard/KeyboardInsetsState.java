package keyboard;

/**
 * State of the keyboard-insets helper: while enabled is set, inset changes are passed through
 * without moving the input (app.ui.main.MultiEventHandler's insets role reads it).
 */
public final class KeyboardInsetsState {
    public boolean enabled;

    /**
     * The owner is not stored; enabled starts false until set.
     */
    public KeyboardInsetsState(Object owner) {
    }
}
