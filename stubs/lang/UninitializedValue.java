// Stand-in for kotlin.UNINITIALIZED_VALUE (internal to the Kotlin stdlib), as R8 merged it into
// app.async.CallbackDispatcher: the marker of a lazy value not yet computed.
package lang;

public final class UninitializedValue {
    public static final UninitializedValue INSTANCE = new UninitializedValue();

    private UninitializedValue() {
    }
}
