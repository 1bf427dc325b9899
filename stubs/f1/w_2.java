// Bridge: f1.w_2 is Compose runtime's CompositionScopedCoroutineScopeCanceller (a final class): a
// remember observer that hands each event on to one made for the scope.
package f1;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;

import kotlinx.coroutines.CoroutineScope;

public final class w_2 implements RememberObserver {
    private final CompositionScopedCoroutineScopeCanceller canceller;

    public w_2(CoroutineScope scope) { canceller = new CompositionScopedCoroutineScopeCanceller(scope); }

    @Override
    public void onRemembered() { canceller.onRemembered(); }

    @Override
    public void onForgotten() { canceller.onForgotten(); }

    @Override
    public void onAbandoned() { canceller.onAbandoned(); }
}
