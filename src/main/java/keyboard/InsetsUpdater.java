package keyboard;

/** Receives the soft keyboard's state: whether it shows, its height above the navigation bar and 0f/1f progress. */
public interface InsetsUpdater {
    void update(boolean imeVisible, int imeBottom, float progress);
}
