// Bridge: compose-destinations 1.x String argument type under the name the carousel's view model uses.
package navigation

import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType

val stringNavType = DestinationsStringNavType
