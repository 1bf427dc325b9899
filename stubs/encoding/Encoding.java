// Bridge: datatransport's Encoding under encoding (wrapped: the real class is final).
package encoding;

public final class Encoding {
    public final com.google.android.datatransport.Encoding real;

    public Encoding(com.google.android.datatransport.Encoding real) {
        this.real = real;
    }
}
