/*
 * Holds UI text as a literal or a string resource with format arguments, and turns it into a
 * String only inside composition.
 */
package text

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

sealed class StringDesc {
    @Composable
    fun resolve(): String {
        return when (this) {
            is Literal -> value
            is Resource -> stringResource(resId, *args)
        }
    }

    class Literal(val value: String) : StringDesc() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Literal) return false

            // Equality and the hash code depend only on the text.
            return value == other.value
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }

        override fun toString(): String {
            return "DynamicString(value=$value)"
        }
    }

    class Resource(val resId: Int, vararg val args: Any) : StringDesc()
}
