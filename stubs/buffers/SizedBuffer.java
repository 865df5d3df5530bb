// Stand-in for a library-internal buffer of a given capacity (built and dropped by SdkCallbacks()).
package buffers;

public final class SizedBuffer {
    public final Object[] items;

    public SizedBuffer(int capacity) {
        this.items = new Object[capacity];
    }
}
