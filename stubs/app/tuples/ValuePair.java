// Bridge: android.util.Pair under app.tuples.
package app.tuples;

public class ValuePair<F, S> extends android.util.Pair<F, S> {
    public ValuePair(F first, S second) {
        super(first, second);
    }
}
