package media

/**
 * The kind of a produced media file.
 */
enum class MediaType {
    MP4,
    IMAGE
}
