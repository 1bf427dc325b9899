/*
 * Wraps a motion as a function that builds a new OpenMotion effect on each call.
 */
package app.favourites.state

import app.favourites.contract.FavouritesEffect
import app.motion.CarouselMotion

class OpenMotionProvider(private val motion: CarouselMotion) : () -> FavouritesEffect {

    override fun invoke(): FavouritesEffect = FavouritesEffect.OpenMotion(motion)
}
