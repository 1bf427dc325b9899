/*
 * Receives each list of carousel motions, marks one as selected and stores the list as displayed
 * content. A shared boolean ref makes only the first emission use the given start index. Later
 * emissions keep whichever item the current state already shows as selected.
 */
package app.carousel

import screenactions.ContentState
import app.motion.CarouselMotion
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import revive.app.feature.carousel.presentation.CarouselViewModel

internal class SelectionFlowCollector(
    private val flag: Ref.BooleanRef,
    private val viewModel: CarouselViewModel,
    private val index: Int
) : FlowCollector<List<CarouselMotion>> {
    override suspend fun emit(value: List<CarouselMotion>) {
        // The flag is set before marking, so every later emission that shares this ref takes the
        // else branch.
        val updatedItems = if (flag.element.not()) {
            flag.element = true

            viewModel.markSelected(
                items = value,
                position = index
            )
        } else {
            // If the state is not Content or no item is selected, indexOfFirst yields -1, and that
            // value is passed to markSelected as it is.
            val previousSelectedIndex = (viewModel.state.value as? ContentState.Content)?.motions.orEmpty()
                .indexOfFirst { it.isSelected }

            viewModel.markSelected(
                items = value,
                position = previousSelectedIndex
            )
        }

        viewModel.setState(SetDisplayedItems(updatedItems))
    }
}
