// Stand-in for a library-internal drawable lifecycle callback merged into the app's SdkCallbacks.
package drawables;

public interface DrawableCallback {
    void onAttach(ManagedDrawable drawable);

    void onDetach(ManagedDrawable drawable);

    void onCleared();

    void onReset();
}
