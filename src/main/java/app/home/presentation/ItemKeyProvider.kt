/*
 * Builds a row key from id and title; for example, id 7 and title Dance give "7:Dance".
 */
package app.home.presentation

import app.motion.MotionPage

class ItemKeyProvider(
  private val items: List<MotionPage>,
) : (Int) -> Any {
  override fun invoke(index: Int): Any {
    val feedItem = items[index]

    // Pages with both the same id and the same title would produce the same key.
    return "${feedItem.id}:${feedItem.title}"
  }
}
