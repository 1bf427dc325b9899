package app.presentation.base

import app.ui.state.CarouselState
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/** What a screen's content needs from its screen: the navigator and the carousel's pager state. */
class ScreenDependencyContainer(val navigator: DestinationsNavigator, val carouselState: CarouselState) {
    fun navigateBack() = navigator.navigateUp()
}
