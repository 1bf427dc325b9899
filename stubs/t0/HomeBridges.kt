// Bridge: t0 names foundation's interaction sources.
package t0

import androidx.compose.foundation.interaction.MutableInteractionSource

typealias l_2 = MutableInteractionSource

/** MutableInteractionSource(), as a class the compiled code constructs. */
class m_2 : MutableInteractionSource by MutableInteractionSource()
