// Stand-in for a key event callback of the Compose internals (not served) that R8 merged into
// app.async.CallbackDispatcher.
package input;

import keys.KeyEvent;

public interface KeyEventHandler {
    void onKeyEvent(KeyEvent event);
}
