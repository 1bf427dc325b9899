// Bridge: u0.n_2.a is foundation-layout's BoxScopeInstance, the receiver a Box hands its content
// (Java, since the object is internal to Kotlin callers).
package u0;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;

public final class n_2 {
    private n_2() {}

    public static final BoxScope a = BoxScopeInstance.INSTANCE;
}
