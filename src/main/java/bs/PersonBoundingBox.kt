package bs

/**
 * A person found on an image, with the box corners [[left, top], [right, bottom]] in relative
 * coordinates.
 */
data class PersonBoundingBox(
    val id: String,
    val coords: List<List<Float>>
)
