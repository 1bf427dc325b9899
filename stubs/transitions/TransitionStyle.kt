// Bridge: compose-destinations 1.x DestinationStyle values under the name the destinations use.
package transitions

import com.ramcosta.composedestinations.spec.DestinationStyle

object TransitionStyle {
    val Default: DestinationStyle = DestinationStyle.Default
}
