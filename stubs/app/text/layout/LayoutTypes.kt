// Own types for app.text.layout: Compose's text layout and slider internals these files stand for
// are internal to Compose; only the members the files call.
package app.text.layout

interface LayoutEntry

interface LayoutInfo {
    fun itemCount(): Int
    fun items(): List<LayoutEntry>
}

/** Holds a slider's value; the value is set by a suspending update. */
fun interface SliderState {
    suspend fun setValue(value: Float)
}

suspend fun updateSliderValue(state: SliderState, value: Float) = state.setValue(value)

interface LayoutItem

interface LineSpan

/** One laid-out line: its texts and spans, direction flag, break count, direction and limits. */
class LayoutLine(
    val maximumLength: Int,
    val texts: Array<LayoutItem>,
    val spans: List<LineSpan>,
    val isRtl: Boolean,
    val breakCount: Int,
    val layoutDirection: Int,
    val width: Int,
    val maxLines: Int,
)

interface LineFactory {
    fun createLine(maximumLength: Int, texts: Array<LayoutItem>, spans: List<LineSpan>, width: Int): LayoutLine
}
