// Stand-in for firebase-encoders' value encoder (com.google.firebase.encoders, Firebase internals the registry does
// not serve): turns a value into its encoded text.
package codec;

public interface ValueEncoder {
    String encode(Object value);
}
