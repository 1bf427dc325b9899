package app.config

import app.remoteconfig.ConfigSource

/**
 * Adds the face gallery flag to a ConfigSource.
 */
interface FaceGalleryConfig : ConfigSource {
    fun isFaceGalleryEnabled(): Boolean
}
