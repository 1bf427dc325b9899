package app.config

import app.remoteconfig.ConfigSource

/**
 * Adds the face gallery flag to a ConfigSource.
 */
interface FaceGalleryConfig : ConfigSource {
    fun isFaceGalleryEnabled(): Boolean

    /** The carousel's name for the flag: the in-app gallery shows only the photos with a face. */
    fun hasAccess(): Boolean = isFaceGalleryEnabled()
}
