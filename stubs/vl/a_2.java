// Own type: vl.a_2 is OkHttp's HttpLoggingInterceptor (its artifact is not served); a_3 is its
// Logger, a(message) its log.
package vl;

public final class a_2 {
    private a_2() {}

    public interface a_3 {
        void a(String message);
    }
}
