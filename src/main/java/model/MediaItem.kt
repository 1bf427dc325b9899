package model

/** An image the backend holds: its id, where to fetch it, its size and the ids of its faces. */
data class MediaItem(
    val id: String,
    val url: String,
    val width: Int,
    val height: Int,
    val faces: List<String>,
)
