// Bridge: u0.x0_2 is foundation-layout's LayoutWeightElement (weight 1, the fill flag); the element
// hands each fold on to the real one, so layouts read its weight.
package u0;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class x0_2 implements Modifier.Element {
    private final Modifier.Element element;

    public x0_2(boolean fill) { element = new LayoutWeightElement(1f, fill); }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return element.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return element.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) { return element.any(predicate); }

    @Override
    public boolean all(Function1<? super Modifier.Element, Boolean> predicate) { return element.all(predicate); }
}
