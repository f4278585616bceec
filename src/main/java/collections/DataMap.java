package collections;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

/**
 * androidx.collection.ArrayMap under the name the code uses, with the entry count readable as the
 * field {@code size}, kept equal to {@code size()} by every change.
 */
public class DataMap<K, V> extends ArrayMap<K, V> {
    public int size;

    @Override
    public V put(K key, V value) {
        V previous = super.put(key, value);
        // Refreshed after super returns, so replacing a key leaves the count unchanged and a new
        // key adds one.
        size = size();
        return previous;
    }

    @Override
    public void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
        super.putAll(map);
        size = size();
    }

    @Override
    public V removeAt(int index) {
        V removed = super.removeAt(index);
        size = size();
        return removed;
    }

    @Override
    public void clear() {
        super.clear();
        size = size();
    }
}
