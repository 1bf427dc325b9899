// Bridge: hands RecyclerView's package-private exceptionLabel() on to callers outside its package.
package androidx.recyclerview.widget;

public final class RecyclerViewLabels {
    private RecyclerViewLabels() {}

    public static String exceptionLabel(RecyclerView recyclerView) { return recyclerView.exceptionLabel(); }
}
