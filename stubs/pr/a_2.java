// Bridge, Java's view of pr.a_2 (Java can't see the Kotlin typealias in a_2.kt): Timber; a is its
// Forest, a(message) logs a debug message.
package pr;

import timber.log.Timber;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {}

    public void a(String message) { Timber.Forest.d(message); }
}
