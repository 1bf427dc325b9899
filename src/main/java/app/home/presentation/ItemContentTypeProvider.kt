/*
 * Gives each row page a content type, "motion" or "cover", so lazy row slots are reused only
 * within one kind.
 */
package app.home.presentation

import app.motion.MotionPage

class ItemContentTypeProvider(
  private val items: List<MotionPage>,
) : (Int) -> String {
  override fun invoke(index: Int): String {
    return when (items[index]) {
      is MotionPage.Item -> "motion"
      is MotionPage.Cover -> "cover"
    }
  }
}
