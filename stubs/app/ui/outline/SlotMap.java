// Stand-in for androidx.collection's MutableScatterMap, laid out as Compose's inlined loops read it:
// keys and values by slot, and one control byte per slot in metadata (below 128 = occupied, 0x80 =
// empty), eight to a long, with a last group of seven slots and one spare group. Slots fill in order.
package app.ui.outline;

import java.util.Arrays;

public class SlotMap {
    public Object[] keys;
    public Object[] values;
    public long[] metadata;
    private int size;

    public SlotMap() {
        allocate(1);
    }

    private void allocate(int groups) {
        keys = Arrays.copyOf(keys == null ? new Object[0] : keys, groups * 8);
        values = Arrays.copyOf(values == null ? new Object[0] : values, groups * 8);
        metadata = new long[groups + 1];
        Arrays.fill(metadata, 0x8080808080808080L);
        for (int i = 0; i < size; i++) {
            metadata[i >> 3] &= ~(0xffL << ((i & 7) * 8));
        }
    }

    private int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (key == null ? keys[i] == null : key.equals(keys[i])) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    public Object get(Object key) {
        int i = indexOf(key);
        return i < 0 ? null : values[i];
    }

    public void set(Object key, Object value) {
        int i = indexOf(key);
        if (i < 0) {
            if (size == keys.length - 1) {
                allocate(metadata.length);
            }
            i = size++;
            keys[i] = key;
            // An occupied slot gets control byte 0 in insertion order, unlike androidx.collection,
            // which places keys by hash and stores hash bits there.
            metadata[i >> 3] &= ~(0xffL << ((i & 7) * 8));
        }
        values[i] = value;
    }

    public void clear() {
        Arrays.fill(keys, null);
        Arrays.fill(values, null);
        Arrays.fill(metadata, 0x8080808080808080L);
        size = 0;
    }
}
