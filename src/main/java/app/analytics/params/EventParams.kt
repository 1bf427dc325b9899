package app.analytics.params

import util.toEventParams as eventParams

/** The event parameters of [util.toEventParams], under the name the add-image body imports. */
fun Map<String, Any?>.toEventParams(): Map<String, Any?> = eventParams()
