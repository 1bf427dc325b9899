package carousel

/** Where the carousel's photo sheet stands: folded below the motions, or opened over them. */
enum class CameraConfig { COLLAPSED, EXPANDED }
