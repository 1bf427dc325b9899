// Bridge: u0.u_2 is foundation-layout's ColumnScope, as a type Java can name.
package u0;

import androidx.compose.foundation.layout.ColumnScope;

public interface u_2 extends ColumnScope {}
