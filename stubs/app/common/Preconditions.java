// Stand-in for Play services' Preconditions under the name the app uses: the member the app calls,
// handed on to com.google.android.gms.common.internal.Preconditions.
package app.common;

public final class Preconditions {
    private Preconditions() {
    }

    /** The string, when it is neither null nor empty; otherwise IllegalArgumentException with the message. */
    public static String checkNotEmpty(String string, Object errorMessage) {
        return com.google.android.gms.common.internal.Preconditions.checkNotEmpty(string, errorMessage);
    }
}
