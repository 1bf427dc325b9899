// Bridge: rk.b0_2 is kotlinx.coroutines' CoroutineScope, as a type Java can name.
package rk;

import kotlinx.coroutines.CoroutineScope;

public interface b0_2 extends CoroutineScope {}
