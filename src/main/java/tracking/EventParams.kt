package tracking

import util.toEventParams as eventParams

/** The event parameters of [util.toEventParams], under the name the share and mute bodies import. */
fun Map<String, Any?>.toEventParams(): Map<String, Any?> = eventParams()
