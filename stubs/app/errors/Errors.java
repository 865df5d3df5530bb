// Stand-in for Compose's internal precondition helper (androidx.compose.ui.internal
// InlineClassHelper): the exception a failed check throws.
package app.errors;

public final class Errors {
    private Errors() {
    }

    public static IllegalStateException exception(String message) {
        return new IllegalStateException(message);
    }
}
