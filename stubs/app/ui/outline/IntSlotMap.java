// Stand-in for androidx.collection's MutableIntObjectMap, in the layout of app.ui.outline.SlotMap
// (the one Compose's inlined loops read), with int keys.
package app.ui.outline;

import java.util.Arrays;

public class IntSlotMap {
    public int[] keys;
    public Object[] values;
    public long[] metadata;
    private int size;

    public IntSlotMap() {
        allocate(1);
    }

    private void allocate(int groups) {
        keys = Arrays.copyOf(keys == null ? new int[0] : keys, groups * 8);
        values = Arrays.copyOf(values == null ? new Object[0] : values, groups * 8);
        metadata = new long[groups + 1];
        Arrays.fill(metadata, 0x8080808080808080L);
        for (int i = 0; i < size; i++) {
            metadata[i >> 3] &= ~(0xffL << ((i & 7) * 8));
        }
    }

    private int indexOf(int key) {
        for (int i = 0; i < size; i++) {
            if (keys[i] == key) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsKey(int key) {
        return indexOf(key) >= 0;
    }

    public Object get(int key) {
        int i = indexOf(key);
        return i < 0 ? null : values[i];
    }

    /**
     * Appends a new key in the next free slot with control byte 0, where androidx.collection
     * places it by hash and stores the hash's low seven bits.
     */
    public void set(int key, Object value) {
        int i = indexOf(key);
        if (i < 0) {
            if (size == keys.length - 1) {
                allocate(metadata.length);
            }
            i = size++;
            keys[i] = key;
            metadata[i >> 3] &= ~(0xffL << ((i & 7) * 8));
        }
        values[i] = value;
    }

    public void clear() {
        Arrays.fill(keys, 0);
        Arrays.fill(values, null);
        Arrays.fill(metadata, 0x8080808080808080L);
        size = 0;
    }
}
