/*
 * Carries a collection id, a title, a pro flag and an optional cursor together.
 */
package category

data class CategoryNavArgs(
  val collectionId: Long,
  val title: String,
  val isProCategory: Boolean,
  val cursor: String?,
)
