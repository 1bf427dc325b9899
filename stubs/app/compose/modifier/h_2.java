// Bridge, Java's view of app.compose.modifier.h_2 (Java can't see the Kotlin typealias in h_2.kt):
// Compose UI's Modifier; U is Modifier.then, its result adapted back to h_2.
package app.compose.modifier;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface h_2 extends Modifier {
    default h_2 U(Modifier other) { return new Of(then(other)); }

    final class Of implements h_2 {
        private final Modifier modifier;

        public Of(Modifier modifier) { this.modifier = modifier; }

        @Override
        public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return modifier.foldIn(initial, operation);
        }

        @Override
        public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
            return modifier.foldOut(initial, operation);
        }

        @Override
        public boolean any(Function1<? super Element, Boolean> predicate) { return modifier.any(predicate); }

        @Override
        public boolean all(Function1<? super Element, Boolean> predicate) { return modifier.all(predicate); }
    }
}
