// Stand-in for firebase-common's LibraryVersionComponent version extractor (which app value it reads:
// 1 target SDK, 2 min SDK, 3 device type, other installer), used by app.ui.main.MultiEventHandler.
package app.tasks;

/**
 * Holds only the mode and reads nothing from a Context, unlike firebase-common's extractor.
 */
public final class AppInfoSource {
    public final int mode;

    public AppInfoSource(int mode) {
        this.mode = mode;
    }
}
