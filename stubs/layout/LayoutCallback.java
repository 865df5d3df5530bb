// Stand-in for a library-internal layout/progress callback that R8 merged into the app's SdkCallbacks.
package layout;

public interface LayoutCallback {
    void onBoundsChanged(int left, int top, int right, int bottom);

    void onLayoutChanged(int width, int height, int flags, boolean changed);

    void onProgress(int progress);
}
