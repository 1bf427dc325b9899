/*
 * Range-change callback that picks start, or end when reversed, and updates the slider in a
 * launched coroutine.
 */
package app.text.layout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SliderValueChangeHandler(
    private val reversed: Boolean,
    private val scope: CoroutineScope,
    private val sliderState: SliderState,
) : (Float, Float) -> Boolean {
    override fun invoke(start: Float, end: Float): Boolean {
        val value = if (reversed) end else start
        scope.launch {
            updateSliderValue(sliderState, value)
        }
        // Returns true before the update has run.
        return true
    }
}
