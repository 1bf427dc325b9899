package photos

/** Where a recently used photo came from; stored by name. */
enum class PhotoSource {
    CAMERA,
    NATIVE_GALLERY,
    PHOTOS,
    RECENT_PHOTOS,
}
