/*
 * Holds one file URL string for animated content, compared by value.
 */
package media2

data class AnimatedContent(
    val fileUrl: String
)
