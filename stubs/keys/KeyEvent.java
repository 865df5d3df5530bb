// Stand-in for androidx.compose.ui.input.key.KeyEvent of the Compose internals (not served) that R8 merged into
// app.async.CallbackDispatcher: wraps the platform event.
package keys;

public class KeyEvent {
    public final android.view.KeyEvent nativeKeyEvent;

    public KeyEvent(android.view.KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }
}
