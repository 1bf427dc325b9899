/*
 * Immutable holder for a path string, a local flag and a timestamp.
 */
package upload

class UploadTarget(
    val pathUrl: String,
    val isLocal: Boolean,
    val timestamp: Long,
)
