/*
 * Turns each tap inside one category row into an analytics event plus a follow-up. A content tap
 * opens the carousel screen at the tapped motion, while play and favourite taps are logged and
 * then passed to the screen's callbacks. Each handler is bound to one category, whose title, id
 * and motions feed every event and the carousel's starting position.
 */
package app.home.presentation

import analytics3.CategoryAnalyticProperty
import analytics3.MotionAnalyticProperty
import app.analytics.ReviveAnalytics
import app.motion.CarouselCollection
import app.motion.MotionAction
import app.motion.MotionPage
import app.nav.screens.CarouselScreenRoute
import carousel.CarouselDisplayStrategy
import navigation.ScreenDependencyContainer

class ActionHandler(
  private val analytics: ReviveAnalytics,
  private val category: CarouselCollection,
  private val navigator: ScreenDependencyContainer,
  private val onPlayClick: (MotionPage.Item) -> Unit,
  private val onFavouritesClick: (MotionPage.Item, isFavourite: Boolean) -> Unit,
) : (MotionAction) -> Unit {
  override fun invoke(action: MotionAction) {
    when (action) {

      is MotionAction.ContentClick -> {
        // Only content taps update the session's category title; play and favourite taps leave it
        // unchanged.
        analytics.session.setCategoryTitle(category.title)

        analytics.logContentTap(
          MotionAnalyticProperty(action.motion),
          CategoryAnalyticProperty(category)
        )

        // indexOf gives the first matching position, or -1 when the tapped motion is not in this
        // category's list; a motion third in the list opens the carousel at index 2.
        val displayStrategy = CarouselDisplayStrategy(
          category = category.id,
          title = category.title,
          selectedItemIndex = category.motions.indexOf(action.motion),
        )

        navigator.navigate(
          CarouselScreenRoute(displayStrategy, true, false, null)
        )
      }

      is MotionAction.PlayClick -> {
        analytics.logContentPlayTap(
          MotionAnalyticProperty(action.motion),
          CategoryAnalyticProperty(category),
          null,
        )

        onPlayClick(action.motion)
      }

      is MotionAction.FavouriteClick -> {
        analytics.logFavoritesTap(
          MotionAnalyticProperty(action.motion),
          CategoryAnalyticProperty(category),
          action.isFavourite,
          null,
        )

        onFavouritesClick(action.motion, action.isFavourite)
      }
    }
  }
}
