// Bridge: compose-destinations 1.x encodeForRoute under the name the destinations use.
package encoding

fun encodeForRoute(arg: String): String = com.ramcosta.composedestinations.navargs.utils.encodeForRoute(arg)
