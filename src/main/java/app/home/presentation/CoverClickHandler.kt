/*
 * Handles a tap on a cover card by recording its category in analytics and opening that category's
 * screen, passing whether the cover's type equals 3 to both calls.
 */
package app.home.presentation

import analytics3.CategoryAnalyticProperty
import app.analytics.ReviveAnalytics
import app.motion.MotionPage
import app.nav.screens.CategoryScreenRoute
import navigation.ScreenDependencyContainer

class CoverClickHandler(
  private val analytics: ReviveAnalytics,
  private val navigator: ScreenDependencyContainer,
) : (MotionPage.Cover) -> Unit {
  override fun invoke(cover: MotionPage.Cover) {
    analytics.setCategory(
      "category",
      CategoryAnalyticProperty(cover.category, cover.title, cover.type == 3, false),
    )

    navigator.navigate(
      CategoryScreenRoute(cover.category, cover.title, cover.type == 3, null)
    )
  }
}
