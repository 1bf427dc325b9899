// Bridge: compose-destinations 1.x string nav type under the name the animate view model uses.
package navtype

import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType

typealias StringArgNavType = DestinationsStringNavType
