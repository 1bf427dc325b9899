/*
 * Exposes configuration values as a map keyed by string.
 */
package app.remoteconfig

interface ConfigSource {
    val values: Map<String, Any>
}
