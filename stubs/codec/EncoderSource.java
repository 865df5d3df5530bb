// Stand-in for a Firebase encoders holder (firebase-encoders internals, not served): it exposes its encoder.
package codec;

public interface EncoderSource {
    ValueEncoder getEncoder();
}
