// Stand-in for androidx.compose.ui.internal InlineClassHelper checks of the Compose internals (not served) that R8
// merged into app.async.CallbackDispatcher.
package errors;

public final class Preconditions {
    private Preconditions() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
