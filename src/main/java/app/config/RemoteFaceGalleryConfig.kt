package app.config

import app.remoteconfig.RemoteConfig

/**
 * Reads the face gallery flag; defaults to `false` when the lookup fails.
 */
class RemoteFaceGalleryConfig(
    val remoteConfig: RemoteConfig,
) : FaceGalleryConfig {
    /**
     * Registers false as the default for PARAM_KEY, the same fallback that isFaceGalleryEnabled
     * uses.
     */
    override val values: Map<String, Any> = mapOf(
        PARAM_KEY to false,
    )

    override fun isFaceGalleryEnabled(): Boolean = runCatching {
        remoteConfig.getBoolean(PARAM_KEY)
    }.getOrDefault(false)

    companion object {
        // Passed to remoteConfig as the key, so renaming it changes which parameter is read.
        const val PARAM_KEY = "android_face_gallery_enabled"
    }
}
