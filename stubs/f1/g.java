// Bridge, Java's view of f1.g (Java can't see the Kotlin typealias in g.kt): Compose's Composer;
// r = updateRememberedValue.
package f1;

import androidx.compose.runtime.Composer;

public interface g extends Composer {
    default void r(Object value) { updateRememberedValue(value); }
}
