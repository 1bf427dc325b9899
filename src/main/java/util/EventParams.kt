package util

/**
 * Event parameters every tracker can carry: null values are dropped and lists become one
 * comma-separated string.
 */
fun Map<String, Any?>.toEventParams(): Map<String, Any?> = buildMap {
    for ((key, value) in this@toEventParams) {
        when (value) {
            null -> Unit
            is Collection<*> -> put(key, value.joinToString(","))
            else -> put(key, value)
        }
    }
}
