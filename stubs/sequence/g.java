// Bridge: sequence.g is androidx.collection.SparseArrayCompat: k = size, l = valueAt.
package sequence;

import androidx.collection.SparseArrayCompat;

public class g<E> extends SparseArrayCompat<E> {
    public int k() { return size(); }
    public E l(int index) { return valueAt(index); }
}
