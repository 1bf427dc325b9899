// Bridge: android.util.Pair under tuples.
package tuples;

public class Pair<F, S> extends android.util.Pair<F, S> {
    public Pair(F first, S second) {
        super(first, second);
    }
}
