// Stand-in for firebase-encoders' default data encoder (not served), R8-merged with an int kind: it encodes a value
// as its string form, null as "null".
package encoders;

import codec.ValueEncoder;

public class DefaultEncoder implements ValueEncoder {
    public final int kind;

    public DefaultEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public String encode(Object value) {
        return String.valueOf(value);
    }
}
