// Bridge: sequence.d_2 is androidx.collection.LongSparseArray: f = get, j = put, h = isEmpty,
// k = size, i = keyAt, l = valueAt.
package sequence;

import androidx.collection.LongSparseArray;

public class d_2<E> extends LongSparseArray<E> {
    public d_2() { super(); }
    public d_2(int capacity) { super(capacity); }

    public E f(long key, E fallback) { return get(key, fallback); }
    public void j(long key, E value) { put(key, value); }
    public boolean h() { return isEmpty(); }
    public int k() { return size(); }
    public long i(int index) { return keyAt(index); }
    public E l(int index) { return valueAt(index); }
}
