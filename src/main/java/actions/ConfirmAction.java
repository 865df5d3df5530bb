package actions;

/** What a confirmation dialog does when the user confirms. */
public interface ConfirmAction {
    /**
     * Takes and returns nothing, so any state the action needs must be captured by the
     * implementation.
     */
    void perform();
}
